package app.ui;

import java.util.ArrayList;

/**
 * In-memory list kept for the life of the process.
 */
public class ObjectCache {
    public static ArrayList<Object> items = new ArrayList<>();
}
