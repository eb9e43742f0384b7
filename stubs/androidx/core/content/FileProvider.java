// Stand-in for androidx FileProvider: hands out content uris for files by their path and serves
// them read-only to the apps that were granted the uri.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

public class FileProvider extends ContentProvider {

    /** The uri maker of a provider authority. */
    public static PathStrategy a(Context context, String authority) {
        return new PathStrategy(authority);
    }

    public static class PathStrategy {
        public final String authority;

        public PathStrategy(String authority) {
            this.authority = authority;
        }

        /** The content uri of a file. */
        public Uri b(File file) {
            // The path is the file's full path, not androidx's named root from its paths resource.
            return new Uri.Builder().scheme("content").authority(authority)
                    .encodedPath(Uri.fromFile(file).getEncodedPath()).build();
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        // Always PNG, whereas androidx guesses the type from the file extension.
        return "image/png";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }
}
