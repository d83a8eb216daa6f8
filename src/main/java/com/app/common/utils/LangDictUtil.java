/*
 * Language helpers: a gender label mapper, a pass-through sentence lookup, and a loader that reads
 * and parses a JSON asset file.
 */
package com.app.common.utils;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//多语言字典转换工具类
public class LangDictUtil {

    public static String convertGender(String gender) {
        // Only an exact match with the one literal gives "Female"; any other text, including an
        // empty string, gives "Male", and a null argument throws NullPointerException.
        return gender.equals("女") ? "Female" : "Male";
    }

    static private String zhLangJson, enLangJson;

    //获取多语言句子（当前直接返回原句）
    static public String langDict(String sentence) {
        return sentence;
    }

    static public JSONArray langDictOfArray(String json) {
        return null;
    }

    static public void uploadDict() {

    }

    public static void loadJsonFromAssests() {
        try {
            //从assets目录下读取language.json文件内容
            InputStream inputStream = Utils.getApplicationContext().getAssets().open("language.json");
            //定义一个mByte用于接收读取到的数据
            byte[] mByte = new byte[inputStream.available()];
            //将inputStream读取到mByte中
            inputStream.read(mByte);
            inputStream.close();
            //将mByte解码为字符串
            String mJson = new String(mByte, "UTF-8");
            // A missing asset or malformed JSON is printed and the method returns normally.
            JSONObject jsonObject = new JSONObject(mJson);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }


}
