package com.aldelin.hiccup.service;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * This interface is for converting your own models to and from content values and cursors.
 *
 * @param <R> Base model class
 *
 */
public interface ContentAdapter<R> {

    /**
     * Converts a provided <code>ContentValues</code> instance to an object.
     *
     * @param values Content values to convert
     * @param type Type of object to convert to
     * @return Converted object
     */
    R toModel(ContentValues values, Class<? extends R> type);

    /**
     * Converts a list of models to a <code>Cursor</code> instance.
     *
     * @param instances List of models
     * @return Cursor instance
     */
    Cursor toCursor(Iterable<R> instances);

}
