package com.aldelin.hiccup.service;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * This interface is for creating a controller with methods to handle the various
 * content requests.
 */
public interface Controller {

    /**
     * Handles a single content request.
     *
     * @param uri Uri paths to match
     * @return Result of query
     */
    Cursor get(Uri uri);

    /**
     * Handles a single content update request.
     *
     * @param uri Uri paths to match
     * @param values Content values to represent update
     * @return Number of affected rows
     */
    int put(Uri uri, ContentValues values);

    /**
     * Handles a content update request with multiple values.
     *
     * @param uri     Uri paths to match
     * @param inserts Content values list to represent update
     * @return Number of affected rows
     */
    int patch(Uri uri, ContentValues[] inserts);

    /**
     * Handles a single content post request.
     *
     * @param uri  Uri paths to match
     * @param values Content values for insert
     * @return Uri where instance was posted to or null
     */
    Uri post(Uri uri, ContentValues values);

    /**
     * Handles a single content delete request.
     *
     * @param uri Uri paths to match
     * @return Number of affected rows
     */
    int delete(Uri uri);

}
