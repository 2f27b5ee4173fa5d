// Stand-in of the device host: a phone's media store (content://media) for the start command.
// Robolectric has none, so a picker finds no pictures. With -Dstart.photos=FOLDER, this one holds
// the pictures of that folder, newest first by date added: a query answers the columns asked for
// (_id, _data, mime_type, date_added, _display_name, _size, title) from the files, a picture
// opens from its file, and a picture the app inserts (saving an image) becomes a new file in the
// folder. As a phone's media scanner, it adds a picture that the app wrote by path and asks to have
// scanned (ACTION_MEDIA_SCANNER_SCAN_FILE): a copy of it becomes a new file in the folder. Without
// the property the host registers no media store.
package standin.host;

import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class HostMediaStore extends ContentProvider {
    static File folder;
    private final List<File> pictures = new ArrayList<>();

    @Override
    public boolean onCreate() {
        File[] files = folder.listFiles((dir, name) -> mimeType(name) != null);
        for (File file : files == null ? new File[0] : files) {
            pictures.add(file);
        }
        pictures.sort((a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        IntentFilter scan = new IntentFilter(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scan.addDataScheme(ContentResolver.SCHEME_FILE);
        getContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                scan(new File(intent.getData().getPath()));
            }
        }, scan, Context.RECEIVER_EXPORTED);
        return true;
    }

    /** Adds a scanned picture file, once, as a copy in the folder (one already there as it is). */
    private void scan(File file) {
        File added = new File(folder, file.getName());
        if (mimeType(file.getName()) == null || !file.isFile() || pictures.contains(added)) {
            return;
        }
        try {
            if (!added.getAbsoluteFile().equals(file.getAbsoluteFile())) {
                Files.copy(file.toPath(), added.toPath());
            }
            pictures.add(added);
        } catch (IOException e) {
            System.out.println("!! media scan failed: " + e);
        }
    }

    private static String mimeType(String name) {
        String lower = name.toLowerCase();
        return lower.endsWith(".png") ? "image/png" : lower.endsWith(".gif") ? "image/gif"
                : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg" : null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : new String[] {MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_ADDED};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (int i = pictures.size() - 1; i >= 0; i--) {
            File file = pictures.get(i);
            Object[] row = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                switch (columns[c]) {
                    case MediaStore.Images.Media._ID: row[c] = i + 1; break;
                    case MediaStore.Images.Media.DATA: row[c] = file.getAbsolutePath(); break;
                    case MediaStore.Images.Media.MIME_TYPE: row[c] = mimeType(file.getName()); break;
                    case MediaStore.Images.Media.DATE_ADDED: row[c] = file.lastModified() / 1000; break;
                    case MediaStore.Images.Media.SIZE: row[c] = file.length(); break;
                    case MediaStore.Images.Media.DISPLAY_NAME:
                    case MediaStore.Images.Media.TITLE: row[c] = file.getName(); break;
                    default: row[c] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        File file = picture(uri);
        return file == null ? null : mimeType(file.getName());
    }

    private File picture(Uri uri) {
        long id = ContentUris.parseId(uri);
        return id >= 1 && id <= pictures.size() ? pictures.get((int) id - 1) : null;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = picture(uri);
        if (file == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String name = values == null ? null : values.getAsString(MediaStore.Images.Media.DISPLAY_NAME);
        if (name == null || mimeType(name) == null) {
            name = System.currentTimeMillis() + ".jpg";
        }
        pictures.add(new File(folder, name));
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pictures.size());
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
