/*
 * Static, process-wide selection state; the photo grid clears and refills selectedPaths on each
 * tap and copies its single entry into selectedPath.
 */
package app.photo;

import app.album.Album;

import java.util.ArrayList;

public class PhotoSelection {
    public static ArrayList<String> paths = new ArrayList<>();
    public static ArrayList<Album> items = new ArrayList<>();
    public static int selectedCount = 0;
    public static String selectedPath;
    public static ArrayList<String> selectedPaths = new ArrayList<>();
    public static ArrayList<?> extras = new ArrayList<>();
    public static ArrayList<String> history = new ArrayList<>();
}
