/*
 * Wraps Gson for object-to-JSON conversion, offers a builder that assembles a nested Gson
 * JsonObject, and provides org.json getters that read a typed value at a key path. Each String
 * getter parses the text and hands the resulting JSONObject to the same walker the JSONObject
 * getters use. Both families therefore share one rule: a missing key, wrong type, null input or
 * parse error yields the caller's default instead of throwing. Conversion methods print parse
 * failures and return null.
 */
package com.app.common.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * json解析
 */
public class JsonUtil {

    private static final String DEFAULT_VALUE_STRING = "";
    private static final boolean DEFAULT_VALUE_BOOLEAN = false;
    private static final int DEFAULT_VALUE_INT = 0;
    private static final long DEFAULT_VALUE_LONG = 0;
    private static final double DEFAULT_VALUE_DOUBLE = 0;
    /**
     * These shared default instances go to every caller that receives a default, so anything a
     * caller adds to one appears in later defaults too.
     */
    private static final JSONObject DEFAULT_VALUE_JSON_OBJECT = new JSONObject();
    private static final JSONArray DEFAULT_VALUE_JSON_ARRAY = new JSONArray();

    /**
     * One Gson instance serves every conversion here and the builder's map conversion.
     */
    private static final Gson GSON = new Gson();

    /**
     * Used only to tell top-level array text apart in getValueFromJsonString.
     */
    private static final String LEFT_SQUARE_BRACKETS = "[";

    /**
     * Type codes that select which org.json getter reads the last key. Each public getter pairs a
     * code with a default of the matching Java type.
     */
    private static final int VALUE_TYPE_BOOLEAN = 0;
    private static final int VALUE_TYPE_INT = 1;
    private static final int VALUE_TYPE_LONG = 2;
    private static final int VALUE_TYPE_DOUBLE = 3;
    private static final int VALUE_TYPE_STRING = 4;
    private static final int VALUE_TYPE_JSON_OBJECT = 5;
    private static final int VALUE_TYPE_JSON_ARRAY = 6;

    /**
     * json转化成对象
     */
    public static <T> T fromJson(final String json, @NonNull Type clazz) {
        // A JsonSyntaxException is printed and gives null; other Gson exceptions reach the caller,
        // unlike the Reader overloads, which also catch JsonIOException.
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 对象转化成json
     */
    public static String toJson(Object src, @NonNull Type type) {
        // org.json and Gson tree types keep their own JSON text. For other objects getJson yields
        // null and Gson serializes with the given type, which matters for generic values whose
        // runtime class lacks type arguments.
        String json = getJson(src);
        if (isTextEmpty(json)) {
            return GSON.toJson(src, type);
        }
        return json;
    }

    /**
     * json转化成对象
     */
    public static <T> T fromJson(final String json, @NonNull Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 对象转化成json
     *
     * @param src
     * @return
     */
    public static String toJson(Object src) {
        // A null src falls through getJson to Gson, which writes the text null.
        String json = getJson(src);
        if (isTextEmpty(json)) {
            return GSON.toJson(src);
        }
        return json;
    }

    /**
     * json转化成对象
     */
    public static <T> T fromJson(final Reader reader, @NonNull Class<T> clazz) {
        try {
            // Reader overloads wrap the reader in a JsonReader and catch both I/O and syntax
            // failures; the reader is left open here.
            return GSON.fromJson(new JsonReader(reader), clazz);
        } catch (JsonIOException e) {
            e.printStackTrace();
            return null;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * json转化成对象
     */
    public static <T> T fromJson(final Reader reader, @NonNull Type clazz) {
        try {
            return GSON.fromJson(new JsonReader(reader), clazz);
        } catch (JsonIOException e) {
            e.printStackTrace();
            return null;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Any other type, and null, gives null, which the toJson overloads read as the signal to use
     * Gson.
     */
    private static String getJson(Object src) {
        if (src instanceof JSONObject) {
            return ((JSONObject) src).toString();
        } else if (src instanceof JSONArray) {
            return ((JSONArray) src).toString();
        } else if (src instanceof JsonObject) {
            return ((JsonObject) src).toString();
        } else if (src instanceof JsonArray) {
            return ((JsonArray) src).toString();
        }
        return null;
    }

    /**
     * 是否是空
     *
     * @param text
     * @return
     */
    private static boolean isTextEmpty(String text) {
        return (text == null || text.length() == 0);
    }

    /**
     * Accumulates values into one root JsonObject. Every add method can target a nested object
     * through trailing path keys, which getJsonObject creates on demand. Instances come only from
     * newJsonBuilder because the constructor is private.
     */
    public static class JsonBuilder {
        private final JsonObject mRootJsonObject;

        private JsonBuilder() {
            mRootJsonObject = new JsonObject();
        }

        /**
         * 添加一个基本的值
         *
         * @param key   {@link JsonObject#add(java.lang.String, com.google.gson.JsonElement)}
         * @param value Number ,Boolean ,Character, String 或者 其他对象
         * @return JsonBuilder
         */
        public JsonBuilder addValue(String key, Object value, String... jsonObjectKeys) {
            // An empty or null key makes the call a no-op with no error. The trailing keys name
            // the nested object: addValue("id", 5, "user", "info") gives
            // {"user":{"info":{"id":5}}}, and adding the same key again replaces its earlier
            // value.
            if (isTextEmpty(key)) {
                return this;
            }

            JsonObject jsonObject = getJsonObject(jsonObjectKeys);

            if (value instanceof Number) {
                jsonObject.addProperty(key, (Number) value);
            } else if (value instanceof Boolean) {
                jsonObject.addProperty(key, (Boolean) value);
            } else if (value instanceof Character) {
                jsonObject.addProperty(key, (Character) value);
            } else if (value instanceof String) {
                jsonObject.addProperty(key, (String) value);
            } else {
                //其他对象
                JsonElement jsonElement = parse2JsonElement(JsonUtil.toJson(value));
                jsonObject.add(key, jsonElement);
            }

            return this;
        }

        /**
         * 添加Map结构
         *
         * @param key                                {@link JsonObject#add(java.lang.String, com.google.gson.JsonElement)}
         * @param map                                Map集合
         * @param jsonObjectKeys{@link JsonBuilder#getJsonObject(java.lang.String...)}
         * @return JsonBuilder
         */
        public JsonBuilder addMap(String key, Map<String, Object> map, String... jsonObjectKeys) {
            // A null map adds nothing; otherwise Gson turns the whole map into a JSON object tree
            // stored under key.
            if (isTextEmpty(key) || map == null) {
                return this;
            }

            JsonObject jsonObject = getJsonObject(jsonObjectKeys);
            JsonElement elements = GSON.toJsonTree(map);
            jsonObject.add(key, elements);
            return this;
        }

        /**
         * 添加Collection集合
         */
        public <T> JsonBuilder addValues(String key, Collection<T> collection, String... jsonObjectKeys) {
            // A null or empty collection adds nothing, not even an empty array, so the key stays
            // absent.
            if (collection == null || collection.isEmpty() || isTextEmpty(key)) {
                return this;
            }

            JsonArray jsonArray = new JsonArray();

            // Elements are converted one by one with the same rules as addValue, so a mixed
            // collection keeps each element's JSON kind.
            for (T t : collection) {
                if (t instanceof Number) {
                    jsonArray.add((Number) t);
                } else if (t instanceof Boolean) {
                    jsonArray.add((Boolean) t);
                } else if (t instanceof Character) {
                    jsonArray.add((Character) t);
                } else if (t instanceof String) {
                    jsonArray.add((String) t);
                } else {
                    //其他对象
                    JsonElement jsonElement = parse2JsonElement(JsonUtil.toJson(t));
                    jsonArray.add(jsonElement);
                }
            }

            // The path is resolved only after the array is complete, and the array is then
            // attached in one step.
            getJsonObject(jsonObjectKeys).add(key, jsonArray);

            return this;
        }

        /**
         * 获取一个JsonObject对象
         *
         * @param keys{@link JsonObject#get(java.lang.String)}
         *                       以及{@link JsonObject#add(java.lang.String, com.google.gson.JsonElement)}
         * @return JsonObject
         */
        private JsonObject getJsonObject(String... keys) {
            // Walks keys from the root, creating an empty object for each missing key and
            // descending into existing objects. With no keys the root itself is returned. A key
            // already holding a non-object, such as "a" in {"a":1}, throws IllegalStateException.
            // An empty or null key throws NullPointerException, and objects created before that
            // point stay in the tree.
            JsonObject jsonObject = mRootJsonObject;
            if (keys != null && keys.length > 0) {
                for (String key : keys) {
                    if (isTextEmpty(key)) throw new NullPointerException("JsonObject's key cannot be null or empty");

                    JsonElement jsonElement = jsonObject.get(key);
                    if (jsonElement == null) {
                        JsonObject curJson = new JsonObject();
                        jsonObject.add(key, curJson);
                        jsonObject = curJson;
                    } else if (!jsonElement.isJsonObject()) {
                        throw new IllegalStateException("The value is not a JsonObject, please check it");
                    } else {
                        jsonObject = jsonElement.getAsJsonObject();
                    }
                }
            }
            return jsonObject;
        }

        private JsonElement parse2JsonElement(@NotNull String json) {
            JsonParser jsonParser = new JsonParser();
            // Accepts any JSON text, including primitives and null, so the result need not be an
            // object.
            return jsonParser.parse(json);
        }

        /**
         * 构建json
         *
         * @return json
         */
        public String buildJson() {
            // Serializes the current tree without clearing it, so building can continue and
            // buildJson can be called again.
            return mRootJsonObject.toString();
        }

        @Override
        public String toString() {
            // Gives the same text as buildJson, so logging or string concatenation shows the JSON.
            return buildJson();
        }

    }

    public static JsonBuilder newJsonBuilder() {
        return new JsonBuilder();
    }

    /**
     * 构造方法私有
     */
    private JsonUtil() {
    }

    /**
     * Each String-based getter below forwards to getValueFromJsonString with a type code and a
     * default. The default is either fixed (false, 0, 0L, 0.0, an empty string, or the shared
     * empty object or array) or supplied by the caller.
     */
    public static boolean getBoolean(final String json, final String... keys) {
        return getBooleanWithDefault(json, DEFAULT_VALUE_BOOLEAN, keys);
    }

    public static boolean getBooleanWithDefault(final String json, final boolean defaultValue, final String... keys) {
        return getValueFromJsonString(json, VALUE_TYPE_BOOLEAN, defaultValue, keys);
    }

    public static int getInt(final String json, final String... keys) {

        return getIntWithDefault(json, DEFAULT_VALUE_INT, keys);
    }

    public static int getIntWithDefault(final String json, final int defaultValue, final String... keys) {

        return getValueFromJsonString(json, VALUE_TYPE_INT, defaultValue, keys);

    }

    public static long getLong(final String json, final String... keys) {

        return getLongWithDefault(json, DEFAULT_VALUE_LONG, keys);
    }

    public static long getLongWithDefault(final String json, final long defaultValue, final String... keys) {

        return getValueFromJsonString(json, VALUE_TYPE_LONG, defaultValue, keys);

    }

    public static double getDouble(final String json, final String... keys) {
        return getDoubleWithDefault(json, DEFAULT_VALUE_DOUBLE, keys);
    }

    public static double getDoubleWithDefault(final String json, final double defaultValue, final String... keys) {
        return getValueFromJsonString(json, VALUE_TYPE_DOUBLE, defaultValue, keys);
    }

    @NonNull
    public static String getString(final String json, final String... keys) {

        return getValueFromJsonString(json, VALUE_TYPE_STRING, DEFAULT_VALUE_STRING, keys);

    }

    /**
     * Nullable because the caller's default may itself be null, and that default comes back
     * whenever the path cannot be read.
     */
    @Nullable
    public static JSONObject getJsonObjectWithDefault(final String json, final JSONObject defaultValue, final String... keys) {

        return getValueFromJsonString(json, VALUE_TYPE_JSON_OBJECT, defaultValue, keys);

    }

    @NonNull
    public static JSONObject getJsonObject(final String json, final String... keys) {

        return getValueFromJsonString(json, VALUE_TYPE_JSON_OBJECT, DEFAULT_VALUE_JSON_OBJECT, keys);

    }

    @Nullable
    public static JSONArray getJsonArrayWithDefault(final String json, final JSONArray defaultValue, final String...
            keys) {

        return getValueFromJsonString(json, VALUE_TYPE_JSON_ARRAY, defaultValue, keys);

    }

    @NonNull
    public static JSONArray getJsonArray(final String json, final String... keys) {

        return getValueFromJsonString(json, VALUE_TYPE_JSON_ARRAY, DEFAULT_VALUE_JSON_ARRAY, keys);

    }

    /**
     * The JSONObject-based getters mirror the String ones but skip parsing and call
     * getValueFromJsonObject directly.
     */
    public static boolean getBoolean(final JSONObject jsonObject, final String... keys) {

        return getBooleanWithDefault(jsonObject, DEFAULT_VALUE_BOOLEAN, keys);
    }


    public static boolean getBooleanWithDefault(final JSONObject jsonObject, final boolean defaultValue, final
    String... keys) {
        return getValueFromJsonObject(jsonObject, VALUE_TYPE_BOOLEAN, defaultValue, keys);
    }

    public static int getInt(final JSONObject jsonObject, final String... keys) {

        return getIntWithDefault(jsonObject, DEFAULT_VALUE_INT, keys);
    }

    public static int getIntWithDefault(final JSONObject jsonObject, final int defaultValue, final String... keys) {

        return getValueFromJsonObject(jsonObject, VALUE_TYPE_INT, defaultValue, keys);
    }

    public static long getLong(final JSONObject jsonObject, final String... keys) {

        return getLongWithDefault(jsonObject, DEFAULT_VALUE_LONG, keys);
    }

    public static long getLongWithDefault(final JSONObject jsonObject, final long defaultValue, final String... keys) {

        return getValueFromJsonObject(jsonObject, VALUE_TYPE_LONG, defaultValue, keys);
    }

    public static double getDouble(final JSONObject jsonObject, final String... keys) {
        return getDoubleWithDefault(jsonObject, DEFAULT_VALUE_DOUBLE, keys);
    }

    public static double getDoubleWithDefault(final JSONObject jsonObject, final double defaultValue, final String...
            keys) {
        return getValueFromJsonObject(jsonObject, VALUE_TYPE_DOUBLE, defaultValue, keys);
    }

    @NonNull
    public static String getString(final JSONObject jsonObject, final String... keys) {

        return getValueFromJsonObject(jsonObject, VALUE_TYPE_STRING, DEFAULT_VALUE_STRING, keys);
    }

    @Nullable
    public static JSONObject getJsonObjectWithDefault(final JSONObject jsonObject, final JSONObject defaultValue,
                                                      final
                                                      String... keys) {

        return getValueFromJsonObject(jsonObject, VALUE_TYPE_JSON_OBJECT, defaultValue, keys);
    }

    @NonNull
    public static JSONObject getJsonObject(final JSONObject jsonObject, final String... keys) {

        return getValueFromJsonObject(jsonObject, VALUE_TYPE_JSON_OBJECT, DEFAULT_VALUE_JSON_OBJECT, keys);
    }

    @Nullable
    public static JSONArray getJsonArrayWithDefault(final JSONObject jsonObject, final JSONArray defaultValue, final
    String... keys) {

        return getValueFromJsonObject(jsonObject, VALUE_TYPE_JSON_ARRAY, defaultValue, keys);
    }

    @NonNull
    public static JSONArray getJsonArray(final JSONObject jsonObject, final String... keys) {

        return getValueFromJsonObject(jsonObject, VALUE_TYPE_JSON_ARRAY, DEFAULT_VALUE_JSON_ARRAY, keys);
    }

    /**
     * 从出入的JSONObject中取值
     *
     * @param jsonObject
     * @param valueType
     * @param defaultValue
     * @param keys
     * @param <T>
     * @return
     */
    @SuppressWarnings("unchecked")
    private static <T> T getValueFromJsonObject(final JSONObject jsonObject, final int valueType, final T
            defaultValue, final String... keys) {
        // A null object returns the default at once; no exception is raised for it.
        if (jsonObject == null) {
            return defaultValue;
        }

        // With no keys the object itself is returned only when an object is asked for; any other
        // type gives the default.
        if (keys.length == 0) {
            return valueType == VALUE_TYPE_JSON_OBJECT ? (T) jsonObject : defaultValue;
        }

        try {

            JSONObject parentJsonObject = jsonObject;

            // Every key before the last must name a nested object. getJSONObject throws
            // JSONException when that key is missing or holds another type, and the catch below
            // turns this into the default. For {"a":{"b":5}}, keys ("a","b") with the int code
            // give 5, while ("a","c") or ("x","b") give the default.
            for (int i = 0; i < keys.length; i++) {

                if (parentJsonObject == null) {
                    return defaultValue;
                }

                String key = keys[i];

                if (i != keys.length - 1) {
                    parentJsonObject = parentJsonObject.getJSONObject(key);
                } else {
                    // The last key is read with the org.json getter for the code. Those getters
                    // convert compatible values, such as numeric text for getInt, and otherwise
                    // throw JSONException, which again yields the default.
                    Object result = null;
                    if (valueType == VALUE_TYPE_BOOLEAN) {
                        result = parentJsonObject.getBoolean(key);
                    } else if (valueType == VALUE_TYPE_INT) {
                        result = parentJsonObject.getInt(key);
                    } else if (valueType == VALUE_TYPE_LONG) {
                        result = parentJsonObject.getLong(key);
                    } else if (valueType == VALUE_TYPE_DOUBLE) {
                        result = parentJsonObject.getDouble(key);
                    } else if (valueType == VALUE_TYPE_STRING) {
                        result = parentJsonObject.getString(key);
                    } else if (valueType == VALUE_TYPE_JSON_OBJECT) {
                        result = parentJsonObject.getJSONObject(key);
                    } else if (valueType == VALUE_TYPE_JSON_ARRAY) {
                        result = parentJsonObject.getJSONArray(key);
                    } else {
                        return defaultValue;
                    }

                    // The cast is unchecked: T comes from the default's type, and the public
                    // callers keep code and default matched so the boxed result fits.
                    return (T) result;

                }

            }

        } catch (JSONException ignored) {
        }

        // Reached when a JSONException was swallowed; unlike the string variant, nothing is
        // printed here.
        return defaultValue;
    }


    /**
     * 从json字符串中取值
     *
     * @param json
     * @param valueType
     * @param defaultValue
     * @param keys
     * @param <T>
     * @return
     */
    @SuppressWarnings("unchecked")
    private static <T> T getValueFromJsonString(final String json, final int valueType, final T defaultValue, final String...
            keys) {
        // Null or empty text gives the default without parsing.
        if (isTextEmpty(json)) {
            return defaultValue;
        }

        try {
            //转换JsonArray
            if (valueType == VALUE_TYPE_JSON_ARRAY && json.startsWith(LEFT_SQUARE_BRACKETS)) {
                return (T) new JSONArray(json);
            }
            return getValueFromJsonObject(new JSONObject(json), valueType, defaultValue, keys);
        } catch (JSONException e) {
            // Parse errors are printed and the default is returned, so callers never see a
            // JSONException.
            e.printStackTrace();
            return defaultValue;
        }
    }

}
