/*
 * Contract for code that receives a CreateFragment to act on it.
 */
package app.iptv.fragment;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.CreateFragment;

public interface CreateVisitor {
    void visitCreate(CreateFragment fragment);
}
