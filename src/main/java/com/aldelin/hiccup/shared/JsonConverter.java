package com.aldelin.hiccup.shared;

/**
 * The JsonConverter interface is used to create generic json converters to be used to
 * convert various objects to and from json.
 */
public interface JsonConverter {

    /**
     * Converts a json string to a provided class object.
     *
     * @param json JSON string
     * @param type Type to convert
     * @param <T>  Generic type
     * @return Converted type from json
     */
    <T> T fromJson(String json, Class<T> type);

    /**
     * Converts a provided object instance to json.
     *
     * @param object Object to convert
     * @return Json string
     */
    String toJson(Object object);
}
