package com.synolix.microcard_shop.ui.promotion.templatecontent;

/**
 * One SMS template text and whether it is the one picked. Posted on the bus when chosen.
 */
public class TemplateContent {

    private String content;
    private boolean checked;

    public TemplateContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
