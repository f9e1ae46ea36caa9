// Stand-in for the Mob SDK helpers (com.mob.tools.utils.ResHelper): typed casts with a fallback and
// the SDK's data cache files.
package com.mob.tools.utils;

import android.content.Context;

import java.io.File;

public class ResHelper {

    @SuppressWarnings("unchecked")
    public static <T> T forceCast(Object obj) {
        return (T) obj;
    }

    /** Gives obj as the type of def, or def when obj is null or of another type. */
    @SuppressWarnings("unchecked")
    public static <T> T forceCast(Object obj, T def) {
        if (obj == null || (def != null && !def.getClass().isInstance(obj))) {
            return def;
        }
        return (T) obj;
    }

    /** A file under the app's private files, in the "Mob" folder; mkDirs creates its folder. */
    public static File getDataCacheFile(Context context, String path, boolean mkDirs) {
        if (context == null) {
            return null;
        }
        File file = new File(new File(context.getFilesDir(), "Mob"), path);
        if (mkDirs && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return file;
    }
}
