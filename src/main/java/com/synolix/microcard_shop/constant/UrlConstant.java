/*
 * Chooses the server base address from a fixed list of fallback hosts, keeping the current
 * position in shared preferences so it survives across calls. BASE_URL returns the entry at the
 * stored index, while nextUrl only advances that index. The wrap back to the first host therefore
 * happens in the next BASE_URL call, not in nextUrl. Both methods create the preferences helper
 * lazily from the application context before first use.
 */
package com.synolix.microcard_shop.constant;

import com.synolix.microcard_shop.MyApplication;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class UrlConstant {
    //备用域名数组
    private final static List<String> urls = new ArrayList<>();
    static {
        urls.add("https://www.cardshop.example/");
        urls.add("https://cardshop.example/");
        urls.add("https://jx.cardshop.example/");
        urls.add("http://203.0.113.1/");
        urls.add("http://203.0.113.2/");
        urls.add("http://203.0.113.3/");
        urls.add("https://vip.cardshop.example/");
        urls.add("http://203.0.113.4/");
        urls.add("https://vip2.cardshop.example/");
    }

    /**
     * Shared by both methods and created on first use, so MyApplication must already have a
     * context by then.
     */
    public static SharedPreferencesUtil sp = null;

    public static String BASE_URL () {
        if (sp == null){
            sp = new SharedPreferencesUtil(MyApplication.getContext());
        }
        // A set "microcard.baseUrl" (the server stand-in on loopback) is used before the hosts above.
        String setting = System.getProperty("microcard.baseUrl");
        if (setting != null && !setting.isEmpty()) {
            return setting;
        }
        int currUrlIndex = sp.getUrlIndex();

        // The list holds nine hosts, so a stored index of 9 is reset to 0, and that reset is saved
        // back before the lookup.
        if (currUrlIndex >= urls.size()){
            currUrlIndex = 0;
            sp.setUrlIndex(currUrlIndex);
        }

        return urls.get(currUrlIndex);
    }

    public static void nextUrl(){
        if (sp == null){
            sp = new SharedPreferencesUtil(MyApplication.getContext());
        }
        int currUrlIndex = sp.getUrlIndex();
        // There is no bounds check here, so advancing from the last host (index 8) stores 9, which
        // the next BASE_URL call turns back into 0.
        sp.setUrlIndex(currUrlIndex + 1);
    }
}
