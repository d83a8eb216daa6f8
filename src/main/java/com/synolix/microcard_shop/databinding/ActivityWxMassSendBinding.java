/*
 * Holds typed references to the views of R.layout.activity_wx_mass_send, whose root is a
 * LinearLayout. inflate builds the tree without ever letting the inflater attach it, optionally
 * adds the root to a parent, and then hands the root to bind. bind looks up forty views beneath
 * the root in a fixed order and constructs the holder only when every lookup returns a view. The
 * first id that finds nothing is turned into its resource name and thrown inside a
 * NullPointerException. The private constructor only stores what bind found, so every field is set
 * once and is non-null in any instance.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CircleProgressView;
import com.synolix.microcard_shop.widget.CommonTitle;

/**
 * Each public field's type is the type bind casts the found view to, so the layout must declare
 * that class or a subclass under the matching id; otherwise bind throws ClassCastException instead
 * of the missing-view error.
 */
public final class ActivityWxMassSendBinding implements ViewBinding {
    @NonNull
    public final TextView btnInvite;
    @NonNull
    public final LinearLayout btnResendSelect;
    @NonNull
    public final LinearLayout btnSelectMember;
    @NonNull
    public final TextView btnSend;
    @NonNull
    public final CircleProgressView circleProgress;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final FlexboxLayout flMemberNames;
    @NonNull
    public final ImageView ivAddUser;
    @NonNull
    public final ImageView ivContentLock;
    @NonNull
    public final ImageView ivSendTargetLock;
    @NonNull
    public final ImageView ivStateBIcon;
    @NonNull
    public final LinearLayout llContentLocked;
    @NonNull
    public final LinearLayout llContentPermission;
    @NonNull
    public final LinearLayout llSendTargetContentEmpty;
    @NonNull
    public final LinearLayout llSendTargetContentSelected;
    @NonNull
    public final LinearLayout llSendTargetLocked;
    @NonNull
    public final LinearLayout llStateA;
    @NonNull
    public final LinearLayout llStateB;
    @NonNull
    public final LinearLayout llStateBOverlay;
    @NonNull
    public final LinearLayout llStateC;
    /**
     * Unlike the child views, the root is private and exposed through getRoot; it is the same
     * object bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CommonTitle titleBar;
    @NonNull
    public final TextView tvContentCount;
    @NonNull
    public final TextView tvContentLockedSub;
    @NonNull
    public final TextView tvContentRule;
    @NonNull
    public final TextView tvContentShopHint;
    @NonNull
    public final TextView tvCountPrefix;
    @NonNull
    public final TextView tvFilterSummary;
    @NonNull
    public final TextView tvOverlayLockedSub;
    @NonNull
    public final TextView tvSelectedCount;
    @NonNull
    public final TextView tvSendTargetLockedSub;
    @NonNull
    public final TextView tvSendTargetSubtitle;
    @NonNull
    public final TextView tvSendTargetTitle;
    @NonNull
    public final TextView tvStateAContent;
    @NonNull
    public final TextView tvStateBSubtitle;
    @NonNull
    public final TextView tvStateBTitle;
    @NonNull
    public final TextView tvStateCBottom;
    @NonNull
    public final TextView tvStateCDiff;
    @NonNull
    public final TextView tvStateCHint;
    @NonNull
    public final TextView tvStateCNum;
    @NonNull
    public final TextView tvStateCTotal;

    /**
     * Arguments are positional, and bind passes them in exactly this sequence: the root first,
     * then the fields in alphabetical order. Many neighbours share a type, such as the nine
     * LinearLayouts from llContentLocked to llStateC and the nineteen TextViews after titleBar, so
     * swapping two of them still compiles but wires the wrong view. The constructor checks nothing
     * and relies on bind, its only caller, to pass non-null views.
     */
    private ActivityWxMassSendBinding(@NonNull LinearLayout rootView, @NonNull TextView btnInvite,
            @NonNull LinearLayout btnResendSelect, @NonNull LinearLayout btnSelectMember, @NonNull TextView btnSend,
            @NonNull CircleProgressView circleProgress, @NonNull EditText etContent,
            @NonNull FlexboxLayout flMemberNames, @NonNull ImageView ivAddUser, @NonNull ImageView ivContentLock,
            @NonNull ImageView ivSendTargetLock, @NonNull ImageView ivStateBIcon,
            @NonNull LinearLayout llContentLocked, @NonNull LinearLayout llContentPermission,
            @NonNull LinearLayout llSendTargetContentEmpty, @NonNull LinearLayout llSendTargetContentSelected,
            @NonNull LinearLayout llSendTargetLocked, @NonNull LinearLayout llStateA, @NonNull LinearLayout llStateB,
            @NonNull LinearLayout llStateBOverlay, @NonNull LinearLayout llStateC, @NonNull CommonTitle titleBar,
            @NonNull TextView tvContentCount, @NonNull TextView tvContentLockedSub, @NonNull TextView tvContentRule,
            @NonNull TextView tvContentShopHint, @NonNull TextView tvCountPrefix, @NonNull TextView tvFilterSummary,
            @NonNull TextView tvOverlayLockedSub, @NonNull TextView tvSelectedCount,
            @NonNull TextView tvSendTargetLockedSub, @NonNull TextView tvSendTargetSubtitle,
            @NonNull TextView tvSendTargetTitle, @NonNull TextView tvStateAContent, @NonNull TextView tvStateBSubtitle,
            @NonNull TextView tvStateBTitle, @NonNull TextView tvStateCBottom, @NonNull TextView tvStateCDiff,
            @NonNull TextView tvStateCHint, @NonNull TextView tvStateCNum, @NonNull TextView tvStateCTotal) {
        this.rootView = rootView;
        this.btnInvite = btnInvite;
        this.btnResendSelect = btnResendSelect;
        this.btnSelectMember = btnSelectMember;
        this.btnSend = btnSend;
        this.circleProgress = circleProgress;
        this.etContent = etContent;
        this.flMemberNames = flMemberNames;
        this.ivAddUser = ivAddUser;
        this.ivContentLock = ivContentLock;
        this.ivSendTargetLock = ivSendTargetLock;
        this.ivStateBIcon = ivStateBIcon;
        this.llContentLocked = llContentLocked;
        this.llContentPermission = llContentPermission;
        this.llSendTargetContentEmpty = llSendTargetContentEmpty;
        this.llSendTargetContentSelected = llSendTargetContentSelected;
        this.llSendTargetLocked = llSendTargetLocked;
        this.llStateA = llStateA;
        this.llStateB = llStateB;
        this.llStateBOverlay = llStateBOverlay;
        this.llStateC = llStateC;
        this.titleBar = titleBar;
        this.tvContentCount = tvContentCount;
        this.tvContentLockedSub = tvContentLockedSub;
        this.tvContentRule = tvContentRule;
        this.tvContentShopHint = tvContentShopHint;
        this.tvCountPrefix = tvCountPrefix;
        this.tvFilterSummary = tvFilterSummary;
        this.tvOverlayLockedSub = tvOverlayLockedSub;
        this.tvSelectedCount = tvSelectedCount;
        this.tvSendTargetLockedSub = tvSendTargetLockedSub;
        this.tvSendTargetSubtitle = tvSendTargetSubtitle;
        this.tvSendTargetTitle = tvSendTargetTitle;
        this.tvStateAContent = tvStateAContent;
        this.tvStateBSubtitle = tvStateBSubtitle;
        this.tvStateBTitle = tvStateBTitle;
        this.tvStateCBottom = tvStateCBottom;
        this.tvStateCDiff = tvStateCDiff;
        this.tvStateCHint = tvStateCHint;
        this.tvStateCNum = tvStateCNum;
        this.tvStateCTotal = tvStateCTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the stored root without any lookup; the child fields all sit somewhere under
        // this tree.
        return rootView;
    }

    @NonNull
    public static ActivityWxMassSendBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root keeps no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWxMassSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The flag is always false here, even when attachToParent is true, because with true the
        // inflater returns the parent instead of the layout root; bind would then search under the
        // parent and cast it to LinearLayout.
        View root = inflater.inflate(R.layout.activity_wx_mass_send, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so the root is already inside parent when the lookups start.
        return bind(root);
    }

    @NonNull
    public static ActivityWxMassSendBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up; when a check fails, control falls out
        // of every nested if with that value, and the code after them reports it. For example, if
        // btn_invite is found but btn_resend_select is missing, id is R.id.btn_resend_select when
        // the exception is built.
        int id = R.id.btn_invite;
        // findChildViewById searches the subtrees under rootView, not rootView itself, and returns
        // null when nothing matches; the cast runs before the null check, so a view of the wrong
        // type fails here with ClassCastException.
        TextView btnInvite = (TextView) ViewBindings.findChildViewById(rootView, id);
        // Each nesting level guards one view, and the holder is created only at the innermost
        // level, after all forty views are found.
        if (btnInvite != null) {
            // The lookup order decides which id is reported when several are missing: only the
            // first missing one in this sequence is named, and the lookups after it never run.
            id = R.id.btn_resend_select;
            LinearLayout btnResendSelect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnResendSelect != null) {
                id = R.id.btn_select_member;
                // This is the second of the two LinearLayout buttons; only the id, not the type,
                // tells it apart from btn_resend_select.
                LinearLayout btnSelectMember = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (btnSelectMember != null) {
                    id = R.id.btn_send;
                    // It is declared as TextView, so any TextView subclass, such as a Button,
                    // satisfies the cast.
                    TextView btnSend = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (btnSend != null) {
                        id = R.id.circle_progress;
                        // CircleProgressView is a project widget; the layout must declare that
                        // class or a subclass under circle_progress, or the cast throws.
                        CircleProgressView circleProgress = (CircleProgressView) ViewBindings.findChildViewById(rootView, id);
                        if (circleProgress != null) {
                            id = R.id.et_content;
                            // This is an EditText cast: a plain TextView under et_content passes
                            // the lookup but throws ClassCastException here, so the error does not
                            // name the id.
                            EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
                            if (etContent != null) {
                                id = R.id.fl_member_names;
                                // FlexboxLayout comes from the flexbox library; the view under
                                // fl_member_names must be that class or a subclass, not just any
                                // ViewGroup.
                                FlexboxLayout flMemberNames = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
                                if (flMemberNames != null) {
                                    id = R.id.iv_add_user;
                                    // Starts a run of four ImageView lookups; any ImageView
                                    // subclass passes the cast.
                                    ImageView ivAddUser = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivAddUser != null) {
                                        id = R.id.iv_content_lock;
                                        ImageView ivContentLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivContentLock != null) {
                                            id = R.id.iv_send_target_lock;
                                            ImageView ivSendTargetLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (ivSendTargetLock != null) {
                                                id = R.id.iv_state_b_icon;
                                                // This is the last ImageView; if only this view is
                                                // missing, ten lookups have already succeeded and id
                                                // holds R.id.iv_state_b_icon at the throw.
                                                ImageView ivStateBIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (ivStateBIcon != null) {
                                                    id = R.id.ll_content_locked;
                                                    // Starts a run of nine LinearLayout lookups ending
                                                    // at ll_state_c; they share one type, so only the id
                                                    // keeps each view in its own variable.
                                                    LinearLayout llContentLocked = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (llContentLocked != null) {
                                                        id = R.id.ll_content_permission;
                                                        LinearLayout llContentPermission = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (llContentPermission != null) {
                                                            id = R.id.ll_send_target_content_empty;
                                                            LinearLayout llSendTargetContentEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (llSendTargetContentEmpty != null) {
                                                                id = R.id.ll_send_target_content_selected;
                                                                // ll_send_target_content_empty and
                                                                // ll_send_target_content_selected are separate
                                                                // required ids, so both views must exist in the tree
                                                                // at the same time for bind to succeed.
                                                                LinearLayout llSendTargetContentSelected = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (llSendTargetContentSelected != null) {
                                                                    id = R.id.ll_send_target_locked;
                                                                    LinearLayout llSendTargetLocked = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (llSendTargetLocked != null) {
                                                                        id = R.id.ll_state_a;
                                                                        // Lookups find views regardless of visibility, so
                                                                        // ll_state_a, ll_state_b and ll_state_c must all be
                                                                        // present in the layout even if some are set to
                                                                        // GONE.
                                                                        LinearLayout llStateA = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (llStateA != null) {
                                                                            id = R.id.ll_state_b;
                                                                            LinearLayout llStateB = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (llStateB != null) {
                                                                                id = R.id.ll_state_b_overlay;
                                                                                // ll_state_b_overlay is looked up by its own id
                                                                                // beneath rootView, whether or not it sits inside
                                                                                // ll_state_b.
                                                                                LinearLayout llStateBOverlay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (llStateBOverlay != null) {
                                                                                    id = R.id.ll_state_c;
                                                                                    LinearLayout llStateC = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (llStateC != null) {
                                                                                        id = R.id.title_bar;
                                                                                        // CommonTitle is a project widget; the cast requires
                                                                                        // that class or a subclass under title_bar.
                                                                                        CommonTitle titleBar = (CommonTitle) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (titleBar != null) {
                                                                                            id = R.id.tv_content_count;
                                                                                            // Starts a run of nineteen TextView lookups ending
                                                                                            // at tv_state_c_total, the longest same-type run; an
                                                                                            // id renamed in the layout surfaces only as a
                                                                                            // missing-view error naming the id expected here.
                                                                                            TextView tvContentCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvContentCount != null) {
                                                                                                id = R.id.tv_content_locked_sub;
                                                                                                TextView tvContentLockedSub = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvContentLockedSub != null) {
                                                                                                    id = R.id.tv_content_rule;
                                                                                                    TextView tvContentRule = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvContentRule != null) {
                                                                                                        id = R.id.tv_content_shop_hint;
                                                                                                        // Like every lookup in this method, a missing
                                                                                                        // tv_content_shop_hint fails bind, because this
                                                                                                        // holder has no optional views.
                                                                                                        TextView tvContentShopHint = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvContentShopHint != null) {
                                                                                                            id = R.id.tv_count_prefix;
                                                                                                            TextView tvCountPrefix = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvCountPrefix != null) {
                                                                                                                id = R.id.tv_filter_summary;
                                                                                                                // If tv_filter_summary is missing, twenty-six
                                                                                                                // lookups have already succeeded, id stays
                                                                                                                // R.id.tv_filter_summary, and the message ends with
                                                                                                                // that entry's resource name.
                                                                                                                TextView tvFilterSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvFilterSummary != null) {
                                                                                                                    id = R.id.tv_overlay_locked_sub;
                                                                                                                    TextView tvOverlayLockedSub = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvOverlayLockedSub != null) {
                                                                                                                        id = R.id.tv_selected_count;
                                                                                                                        TextView tvSelectedCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvSelectedCount != null) {
                                                                                                                            id = R.id.tv_send_target_locked_sub;
                                                                                                                            // If an id appears more than once under rootView,
                                                                                                                            // the first match in child order is the one taken.
                                                                                                                            TextView tvSendTargetLockedSub = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvSendTargetLockedSub != null) {
                                                                                                                                id = R.id.tv_send_target_subtitle;
                                                                                                                                TextView tvSendTargetSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvSendTargetSubtitle != null) {
                                                                                                                                    id = R.id.tv_send_target_title;
                                                                                                                                    TextView tvSendTargetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tvSendTargetTitle != null) {
                                                                                                                                        id = R.id.tv_state_a_content;
                                                                                                                                        TextView tvStateAContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvStateAContent != null) {
                                                                                                                                            id = R.id.tv_state_b_subtitle;
                                                                                                                                            TextView tvStateBSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (tvStateBSubtitle != null) {
                                                                                                                                                id = R.id.tv_state_b_title;
                                                                                                                                                TextView tvStateBTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvStateBTitle != null) {
                                                                                                                                                    id = R.id.tv_state_c_bottom;
                                                                                                                                                    // Five tv_state_c lookups close the chain, and all
                                                                                                                                                    // of them must be found before construction.
                                                                                                                                                    TextView tvStateCBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (tvStateCBottom != null) {
                                                                                                                                                        id = R.id.tv_state_c_diff;
                                                                                                                                                        TextView tvStateCDiff = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (tvStateCDiff != null) {
                                                                                                                                                            id = R.id.tv_state_c_hint;
                                                                                                                                                            TextView tvStateCHint = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (tvStateCHint != null) {
                                                                                                                                                                id = R.id.tv_state_c_num;
                                                                                                                                                                TextView tvStateCNum = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (tvStateCNum != null) {
                                                                                                                                                                    id = R.id.tv_state_c_total;
                                                                                                                                                                    TextView tvStateCTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    // This is the innermost check; reaching its body
                                                                                                                                                                    // means all forty lookups returned views.
                                                                                                                                                                    if (tvStateCTotal != null) {
                                                                                                                                                                        // rootView is cast only here, after every lookup, so
                                                                                                                                                                        // a root that is not a LinearLayout fails with
                                                                                                                                                                        // ClassCastException at this point; the arguments
                                                                                                                                                                        // follow the constructor's positional order exactly.
                                                                                                                                                                        return new ActivityWxMassSendBinding((LinearLayout) rootView,
                                                                                                                                                                                btnInvite,
                                                                                                                                                                                btnResendSelect,
                                                                                                                                                                                btnSelectMember,
                                                                                                                                                                                btnSend,
                                                                                                                                                                                circleProgress,
                                                                                                                                                                                etContent,
                                                                                                                                                                                flMemberNames,
                                                                                                                                                                                ivAddUser,
                                                                                                                                                                                ivContentLock,
                                                                                                                                                                                ivSendTargetLock,
                                                                                                                                                                                ivStateBIcon,
                                                                                                                                                                                llContentLocked,
                                                                                                                                                                                llContentPermission,
                                                                                                                                                                                llSendTargetContentEmpty,
                                                                                                                                                                                llSendTargetContentSelected,
                                                                                                                                                                                llSendTargetLocked,
                                                                                                                                                                                llStateA,
                                                                                                                                                                                llStateB,
                                                                                                                                                                                llStateBOverlay,
                                                                                                                                                                                llStateC,
                                                                                                                                                                                titleBar,
                                                                                                                                                                                tvContentCount,
                                                                                                                                                                                tvContentLockedSub,
                                                                                                                                                                                tvContentRule,
                                                                                                                                                                                tvContentShopHint,
                                                                                                                                                                                tvCountPrefix,
                                                                                                                                                                                tvFilterSummary,
                                                                                                                                                                                tvOverlayLockedSub,
                                                                                                                                                                                tvSelectedCount,
                                                                                                                                                                                tvSendTargetLockedSub,
                                                                                                                                                                                tvSendTargetSubtitle,
                                                                                                                                                                                tvSendTargetTitle,
                                                                                                                                                                                tvStateAContent,
                                                                                                                                                                                tvStateBSubtitle,
                                                                                                                                                                                tvStateBTitle,
                                                                                                                                                                                tvStateCBottom,
                                                                                                                                                                                tvStateCDiff,
                                                                                                                                                                                tvStateCHint,
                                                                                                                                                                                tvStateCNum,
                                                                                                                                                                                tvStateCTotal);
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some check fails, since the success path returns above;
        // getResourceName converts the integer id into its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a holder with null fields; with
        // tv_state_c_total missing, the message reads "Missing required view with ID: " followed
        // by that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
