/*
 * Holds where an image comes from: either a Uri or an integer resource id, with the other one left
 * null. Both constructors set resolved to true.
 */
package app.image;

import android.net.Uri;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Objects;

public final class ImageSource {

    public final Integer resourceId;
    public final Uri uri;

    public boolean resolved;

    public ImageSource(Uri uri) {
        String uriString = uri.toString();
        if (uriString.startsWith("file:///") && !new File(uriString.substring("file:///".length() - 1)).exists()) {
            try {
                uri = Uri.parse(URLDecoder.decode(uriString, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // Fallback to encoded URI. This exception is not expected with UTF-8.
            }
        }
        this.uri = uri;
        this.resourceId = null;
        this.resolved = true;
    }

    public ImageSource(int resource) {
        this.uri = null;
        this.resourceId = resource;
        this.resolved = true;
    }

    public static ImageSource fromPath(String path) {
        Objects.requireNonNull(path, "Uri must not be null");
        if (!path.contains("://")) {
            if (path.startsWith("/")) {
                path = path.substring(1);
            }
            path = "file:///" + path;
        }
        return new ImageSource(Uri.parse(path));
    }

}
