/*
 * Plain data holder: an album's name and its photos in the order added, each photo being a file
 * path and an int pick state.
 */
package app.album;

import java.util.ArrayList;

/**
 * One album (folder) of the media store's pictures.
 */
public class Album {
    public String name;
    public ArrayList<Photo> photos = new ArrayList<>();

    public Album(String name) {
        this.name = name;
    }

    public static class Photo {
        public String path;
        /** 0 until the photo is picked. */
        public int pickState;

        public Photo(String path) {
            this.path = path;
        }
    }
}
