// Stand-in for com.vansuita.pickimage (PickImageDialog library; no registry serves it): the sources
// the picker dialog offers.
package com.vansuita.pickimage.enums;

public enum EPickType {
    GALLERY, CAMERA
}
