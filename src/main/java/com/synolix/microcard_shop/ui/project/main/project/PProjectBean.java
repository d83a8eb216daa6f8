package com.synolix.microcard_shop.ui.project.main.project;

/**
 * A card-type tile of the project page: its background, name, hint, member count and card type.
 */
public class PProjectBean {

    private int bgImg;
    private String name;
    private String content;
    private int count;
    private int itemType;

    public PProjectBean(int bgImg, String name, String content, int count, int itemType) {
        this.bgImg = bgImg;
        this.name = name;
        this.content = content;
        this.count = count;
        this.itemType = itemType;
    }

    public int getBgImg() {
        return bgImg;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }

    public int getItemType() {
        return itemType;
    }
}
