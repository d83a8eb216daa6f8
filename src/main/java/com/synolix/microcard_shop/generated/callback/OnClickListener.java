/*
 * Turns a View click into a Listener call that also passes a fixed sourceId. One Listener can then
 * serve many views and tell them apart by that id.
 */
package com.synolix.microcard_shop.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int sourceId;

    public OnClickListener(Listener listener,int sourceId){
        this.listener = listener;
        this.sourceId = sourceId;
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }

    @Override
    public void onClick(android.view.View arg0) {
        // Forwards the clicked view and the stored id unchanged; listener must be non-null.
        this.listener._internalCallbackOnClick(sourceId, arg0);
    }
}
