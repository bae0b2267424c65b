package com.aldelin.hiccup.client;

import android.content.ContentValues;

/**
 * This interface is for converting your own models to <code>ContentValues</code>.
 */
public interface RequestAdapter {

    /**
     * Converts a provided instance of an object to a <code>ContentValues</code>
     * instance.
     *
     * @param instance Object to convert
     * @return ContentValues
     */
    ContentValues toValues(Object instance);

}
