/*
 * Callbacks a GiftShowLayout can report at the start and end of its show and hide phases.
 */
package com.eldanex.live.sdk.ui;

public interface GiftShowListener {
    void onShowStart(GiftShowLayout succeedGiftShowUnit);

    void onShowEnd(GiftShowLayout succeedGiftShowUnit);

    void onHideStart(GiftShowLayout succeedGiftShowUnit);

    void onHideEnd(GiftShowLayout succeedGiftShowUnit);
}
