/*
 * Stores notes as a single JSON string column and exercises the store end to end. The request
 * lambda wraps a Note in ContentValues under the "json" key, and NoteContentAdapter decodes those
 * values into a Note or encodes notes as rows of a one-column MatrixCursor. NoteController keeps
 * notes in an in-memory list whose index serves as the URI id.
 */
package com.aldelin.hiccup;

import static org.junit.Assert.assertEquals;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import com.aldelin.hiccup.client.RequestAdapter;
import com.aldelin.hiccup.service.ContentAdapter;
import com.aldelin.hiccup.service.Controller;
import com.aldelin.hiccup.shared.JsonConverter;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * The library's example: an app that implements all four interfaces for a note model.
 */
public class ExampleTest {

    /**
     * Key shared by request values, adapter lookups and the cursor column, so all three must use
     * this same string.
     */
    static final String JSON = "json";

    static class Note {
        String text;

        Note(String text) {
            this.text = text;
        }
    }

    static class GsonConverter implements JsonConverter {
        final Gson gson = new Gson();

        public <T> T fromJson(String json, Class<T> type) {
            return gson.fromJson(json, type);
        }

        public String toJson(Object object) {
            return gson.toJson(object);
        }
    }

    static final JsonConverter CONVERTER = new GsonConverter();

    static class NoteContentAdapter implements ContentAdapter<Note> {
        public Note toModel(ContentValues values, Class<? extends Note> type) {
            return CONVERTER.fromJson(values.getAsString(JSON), type);
        }

        public Cursor toCursor(Iterable<Note> instances) {
            // A single column means each note's JSON sits at column index 0, which the test reads
            // with getString(0).
            MatrixCursor cursor = new MatrixCursor(new String[] {JSON});
            for (Note note : instances) {
                cursor.addRow(new Object[] {CONVERTER.toJson(note)});
            }
            return cursor;
        }
    }

    static class NoteController implements Controller {
        final ContentAdapter<Note> adapter = new NoteContentAdapter();
        final List<Note> notes = new ArrayList<>();

        public Cursor get(Uri uri) {
            return adapter.toCursor(notes);
        }

        public int put(Uri uri, ContentValues values) {
            // Replaces the note at the index parsed from the URI's last segment and never appends,
            // so an id past the list's end makes set throw.
            notes.set((int) ContentUris.parseId(uri), adapter.toModel(values, Note.class));
            return 1;
        }

        /**
         * Posting in order gives each insert the next index, for example ids 1 and 2 after one
         * earlier post.
         */
        public int patch(Uri uri, ContentValues[] inserts) {
            for (ContentValues values : inserts) {
                post(uri, values);
            }
            return inserts.length;
        }

        public Uri post(Uri uri, ContentValues values) {
            notes.add(adapter.toModel(values, Note.class));
            // The new note's index becomes its id, so the first post into an empty list yields a
            // URI ending in /0.
            return ContentUris.withAppendedId(uri, notes.size() - 1);
        }

        public int delete(Uri uri) {
            // The int cast selects remove by index, and later notes shift down, so a note's id can
            // change after a delete.
            notes.remove((int) ContentUris.parseId(uri));
            return 1;
        }
    }

    final RequestAdapter requests = instance -> {
        ContentValues values = new ContentValues();
        values.put(JSON, CONVERTER.toJson(instance));
        return values;
    };

    ContentValues values(String text) {
        return requests.toValues(new Note(text));
    }

    @Test
    public void notesRoundTripThroughTheController() {
        Controller controller = new NoteController();
        Uri notes = Uri.parse("content://notes/notes");

        Uri first = controller.post(notes, values("one"));
        assertEquals("content://notes/notes/0", first.toString());
        assertEquals(2, controller.patch(notes, new ContentValues[] {values("two"), values("three")}));
        assertEquals(1, controller.put(first, values("first")));
        // Removes "two" at index 1, leaving [first, three] with "three" now at index 1.
        assertEquals(1, controller.delete(ContentUris.withAppendedId(notes, 1)));

        Cursor cursor = controller.get(notes);
        assertEquals(2, cursor.getCount());
        List<String> texts = new ArrayList<>();
        while (cursor.moveToNext()) {
            texts.add(CONVERTER.fromJson(cursor.getString(0), Note.class).text);
        }
        assertEquals("[first, three]", texts.toString());
    }
}
