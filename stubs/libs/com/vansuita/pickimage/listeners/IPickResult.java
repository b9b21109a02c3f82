// Stand-in for com.vansuita.pickimage (PickImageDialog library; no registry serves it): the listener
// that receives the picked image. Java, so that implementers may declare the parameter as
// PickResult or PickResult?.
package com.vansuita.pickimage.listeners;

import com.vansuita.pickimage.bean.PickResult;

public interface IPickResult {
    void onPickResult(PickResult r);
}
