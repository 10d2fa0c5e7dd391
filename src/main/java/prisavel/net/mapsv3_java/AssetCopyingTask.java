/*
 * Walks the asset tree under map recursively and copies each leaf file into the app's files
 * folder, keeping its relative path. call starts the walk at the map root. It returns true only
 * after every copy has finished, and any IOException from listing, opening or writing ends the
 * walk and leaves call. A path counts as a folder only when list returns children for it.
 */
package prisavel.net.mapsv3_java;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

/**
 * Copies every file under the assets folder map/ to the same relative path under the app's files
 * folder. With overwrite true the copies already there are replaced; with false only the missing
 * files are copied.
 */
public class AssetCopyingTask implements Callable<Boolean> {

    private static final String MAP_ASSETS = "map";

    private final Context context;

    private final boolean overwrite;

    public AssetCopyingTask(Context context, boolean overwrite) {
        this.context = context;
        this.overwrite = overwrite;
    }

    @Override
    public Boolean call() throws IOException {
        copy(context.getAssets(), MAP_ASSETS);
        return true;
    }

    /**
     * A path with children is recursed into and never copied itself; a path with no children is
     * treated as a file and opened.
     */
    private void copy(AssetManager assets, String path) throws IOException {
        String[] children = assets.list(path);
        if (children != null && children.length > 0) {
            for (String child : children) {
                copy(assets, path + "/" + child);
            }
            return;
        }
        File target = new File(context.getFilesDir(), path);
        // With overwrite false, an existing copy is left untouched, so edits to it survive, but a
        // missing file is still copied.
        if (target.exists() && !overwrite) {
            return;
        }
        // When the folder cannot be made, FileOutputStream throws the IOException
        target.getParentFile().mkdirs();
        try (InputStream in = assets.open(path); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            // The last chunk is usually shorter than 8192 bytes, so only read bytes are written,
            // never the whole buffer.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
