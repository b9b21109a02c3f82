// Stand-in for com.vansuita.pickimage (PickImageDialog library; no registry serves it): the outcome
// of a pick, either the picked image's Uri or the error that stopped it.
package com.vansuita.pickimage.bean;

import android.net.Uri;

public class PickResult {

    private final Uri uri;
    private final Exception error;

    public PickResult(Uri uri, Exception error) {
        this.uri = uri;
        this.error = error;
    }

    public Uri getUri() {
        return uri;
    }

    /** null when the pick succeeded. */
    public Exception getError() {
        return error;
    }
}
