/*
 * Builds a full-screen video layout from a video view that fills the parent, an optional
 * transparent overlay stacked above it, and three square views along the top. The logo sits at the
 * left edge, the close button at the right edge, and the option button just left of the close
 * button. The constructor does all creation and layout. The getters a(), b(), c(), d() and e()
 * hand those views to callers, and a(ViewGroup) attaches the whole layout. One flag, decided once
 * in the constructor, sets the top rule of all three top views, so they always move together.
 */
package com.qq.e.comm.plugin.rewardvideo.b;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.qb.ad.sdk.R;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.plugin.aa.b.f;
import com.qq.e.comm.plugin.rewardvideo.b_2;
import com.qq.e.comm.plugin.util.ai;
import com.qq.e.comm.plugin.util.am;

public class d extends RelativeLayout {

    /**
     * Added as the first child, so every later child is drawn above it.
     */
    private final f videoView;
    /**
     * Null unless needPlayAD was true; e() returns it as is, so callers must handle null.
     */
    private com.qq.e.comm.plugin.ab.d.a overlay;
    private final com.qq.e.comm.plugin.ac.b closeButton;
    private final ImageView optionButton, logoImage;

    public d(Context context, boolean awaitClose, boolean needPlayAD, b_2 rewardVideoCardItem) {
        super(context);
        videoView = new f(context);
        // This id is what the ALIGN_TOP rules on the three top views refer to.
        videoView.setId(R.id.vadView);
        LayoutParams videoCoverLP = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        videoCoverLP.addRule(CENTER_IN_PARENT, TRUE);
        addView(videoView, videoCoverLP);
        if (needPlayAD) {
            overlay = new com.qq.e.comm.plugin.ab.d.f(context, null).a();
            // The video view beneath stays visible through the transparent overlay.
            overlay.b().setBackgroundColor(Color.TRANSPARENT);
            addView(overlay.b(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Alignment to the video view's top is used only when awaitClose is false, U() is less
        // than V() on the card item, and the rewardVideoPortraitAlignTop setting is 1, which is
        // also its default. Otherwise each top view is pinned to the parent top with an
        // ai.a(context, 15) margin.
        boolean useAlignTop = false;
        if (!awaitClose && rewardVideoCardItem.U() < rewardVideoCardItem.V()) {
            if (GDTADManager.getInstance().getSM().getInteger("rewardVideoPortraitAlignTop", 1) == 1) {
                useAlignTop = true;
            }
        }
        closeButton = new com.qq.e.comm.plugin.ac.b(context);
        // The id must be set because optionButton's LEFT_OF rule locates the close button through
        // R.id.closeBtn.
        closeButton.setId(R.id.closeBtn);
        closeButton.a((float) ai.a(context, 2));
        closeButton.a(Color.argb(77, 255, 255, 255));
        closeButton.b(Color.WHITE);
        closeButton.c(Color.argb(128, 0, 0, 0));
        closeButton.b((float) ai.a(context, 14));

        optionButton = new ImageView(context);
        optionButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LayoutParams closeParams = new LayoutParams(ai.a(context, 30),
                ai.a(context, 30));
        // Pinned to the right edge with an ai.a(context, 20) margin, and it serves as the anchor
        // for optionButton.
        closeParams.addRule(ALIGN_PARENT_RIGHT, TRUE);
        closeParams.rightMargin = ai.a(context, 20);
        if (useAlignTop) {
            closeParams.addRule(ALIGN_TOP, R.id.vadView);
        } else {
            closeParams.addRule(ALIGN_PARENT_TOP, TRUE);
            closeParams.topMargin = ai.a(context, 15);
        }
        addView(closeButton, closeParams);
        // optionButton sits a 20-size margin left of the closeBtn view, which is pinned to the right
        // edge, so the two keep a fixed gap.
        LayoutParams optionBtnLp = new LayoutParams(ai.a(context, 30), ai.a(context, 30));
        optionBtnLp.addRule(LEFT_OF, R.id.closeBtn);
        optionBtnLp.rightMargin = ai.a(context, 20);
        if (useAlignTop) {
            optionBtnLp.addRule(ALIGN_TOP, R.id.vadView);
        } else {
            optionBtnLp.addRule(ALIGN_PARENT_TOP, TRUE);
            optionBtnLp.topMargin = ai.a(context, 15);
        }
        addView(optionButton, optionBtnLp);
        logoImage = new ImageView(context);
        logoImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The logo bitmap is built by am.a from the inline string literal rather than from a
        // drawable resource.
        logoImage.setImageBitmap(am.a("iVBORw0KGgoAAAANSUhEUgAAAEAAAABACAMAAACdt4HsAAAAbFBMVEUAAAAAAAD////p6eknJyf/\n//8MDAz///////8REREbGxs9PT11dXWlpaX39/f///////////////9qamoZGRksLCxQUFBkZGSL\ni4u/v7/Z2dny8vL///////////////////////////////8d9apUAAAAI3RSTlOAAE3qikd6JQV3\nc2hbVE5AKx4RoYZtY15YUVBORD48MhoKNpZmpn4AAAHhSURBVFjDpZfbloIwDEXPVFsoFwW830H/\n/x+HRMYRIQIr54EHl2eTNiVN8CMoLIPb5WyNsefLLShD6X/9gCJbmg8ts2IsIAwad4cRhIMAslsj\nyhLiOyB/2Q/JduMd4PxmmxxeiPwroLoa1iKNHVpycbowrGslAwr7tCcOPXLJE2ELCZAb1t5DkN8b\nVt4PyAwpjfBFUWpIWR/gbkg7DGhnSPcugN9/ijGo+NSKAe/rP0YYoejI+9AGFOz3GCXPhOIdUFmK\nP8JIRbQKW70B+PzEGK2YT9Q/IBf2fyAX+R8gtJR/TFJKiwgbQEC4CJMUkScgQBPAHhO1b0LAM4CF\nx0T5BYXAAKo/CVpardHReoWWEqpRBCgoANf2P2ZzfGg+e7QJjkIoakDWTcF6RoRP/2zdTURWA5Y9\nZ2hOBPGHRjGvASHlw0EiyH44coYoqX4CEkH2A1RpSwScA5kg+zkPAW71cwuZIPuxra03XOrnBjJB\n9mNTWy84108PmSD74WvrGZaTIBNkP6fBgnIByATZD/aqAeolqDdRnUb1QVIfZfXHpP6ctQVFXdLU\nRVVb1tUXi/pq016u6utd22BoWxx1k6Vt87SNprbVVTfb+nZfP3DoRx790KUf+/SDp3701Q/f6vH/\nFzOPJ4ULw0zxAAAAAElFTkSuQmCC\n"));
        LayoutParams logoImageLp = new LayoutParams(ai.a(context, 30),
                ai.a(context, 30));
        // This mirrors the close button, pinned to the left edge with the same margin and the same
        // top rule.
        logoImageLp.addRule(ALIGN_PARENT_LEFT, TRUE);
        logoImageLp.leftMargin = ai.a(context, 20);
        if (useAlignTop) {
            logoImageLp.addRule(ALIGN_TOP, R.id.vadView);
        } else {
            logoImageLp.addRule(ALIGN_PARENT_TOP, TRUE);
            logoImageLp.topMargin = ai.a(context, 15);
        }
        addView(logoImage, logoImageLp);
    }

    /**
     * Returns the constant 45 for any context.
     */
    public int a(Context context) {
        return 45;
    }

    /**
     * Adds this layout at MATCH_PARENT size only when parent itself has no parent; if parent is
     * already attached elsewhere, nothing is added.
     */
    public void a(ViewGroup parent) {
        if (parent.getParent() == null) {
            parent.addView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * This getter and the four after it return the views created in the constructor and never
     * build new ones.
     */
    public ImageView a() {
        return optionButton;
    }

    public ImageView b() {
        return logoImage;
    }

    public f c() {
        return videoView;
    }

    public com.qq.e.comm.plugin.ac.b d() {
        return closeButton;
    }

    public com.qq.e.comm.plugin.ab.d.a e() {
        return overlay;
    }
}
