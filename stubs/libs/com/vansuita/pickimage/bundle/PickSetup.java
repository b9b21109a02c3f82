// Stand-in for com.vansuita.pickimage (PickImageDialog library; no registry serves it): what the
// picker offers (gallery, camera) and how: its own dialog, or one system chooser when systemDialog
// is set; the chooser titles title the system choosers that the gallery and camera intents open in.
package com.vansuita.pickimage.bundle;

import com.vansuita.pickimage.enums.EPickType;

import java.io.Serializable;

public class PickSetup implements Serializable {

    private EPickType[] pickTypes = {EPickType.CAMERA, EPickType.GALLERY};
    private boolean systemDialog;
    private String galleryChooserTitle = "Gallery";
    private String cameraChooserTitle = "Camera";

    public PickSetup setPickTypes(EPickType... pickTypes) {
        this.pickTypes = pickTypes;
        return this;
    }

    public EPickType[] getPickTypes() {
        return pickTypes;
    }

    public PickSetup setSystemDialog(boolean systemDialog) {
        this.systemDialog = systemDialog;
        return this;
    }

    public boolean isSystemDialog() {
        return systemDialog;
    }

    public PickSetup setGalleryChooserTitle(String galleryChooserTitle) {
        this.galleryChooserTitle = galleryChooserTitle;
        return this;
    }

    public String getGalleryChooserTitle() {
        return galleryChooserTitle;
    }

    public PickSetup setCameraChooserTitle(String cameraChooserTitle) {
        this.cameraChooserTitle = cameraChooserTitle;
        return this;
    }

    public String getCameraChooserTitle() {
        return cameraChooserTitle;
    }
}
