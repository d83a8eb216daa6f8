/*
 * Shows a three-page intro pager of images that leads to the login screen. initView fills the
 * image list and builds an adapter that inflates one page per image. Tapping a page image moves
 * one page forward, and on the last page opens login, as does a next button shown only there. The
 * activity records each touch-down x in touchStartX, and the pager's touch listener compares later
 * moves against it to open login on a drag past the last page. toLoginActivity starts login in a
 * fresh task and finishes this screen.
 */
package com.synolix.microcard_shop.ui.firstuseanimation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.ui.login.LoginActivity;

import java.util.ArrayList;

public class FirstUseActivity extends WicardBaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Image resource ids in page order; the size is the page count and size minus one is the last
     * page.
     */
    ArrayList<Integer> animationImages = new ArrayList<>();

    /**
     * X position in pixels of the latest touch-down, written by dispatchTouchEvent and the pager
     * listener and read on moves.
     */
    float touchStartX = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_animation;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initData() {
    }

    private void toLoginActivity() {
        // NEW_TASK with CLEAR_TASK removes the existing activities of the task, so back from login
        // does not return to this intro.
        toActivity(new Intent(mContext, LoginActivity.class).setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
        ));
        finish();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        animationImages.add(R.mipmap.open_animation_1);
        animationImages.add(R.mipmap.open_animation_2);
        animationImages.add(R.mipmap.open_animation_3);

        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                // Inflating with no parent drops the layout root's own size, which is why
                // match-parent params are set before the page is added.
                View layout = LayoutInflater.from(mContext).inflate(R.layout.view_open_animation, null);
                final ImageView imageView = layout.findViewById(R.id.iv_bg);
                imageView.setImageResource(animationImages.get(position));
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With three images, taps on positions 0 and 1 show pages 1 and 2, and a
                        // tap on position 2 opens login.
                        if (position < animationImages.size() - 1) {
                            viewPager.setCurrentItem(position + 1);
                        } else {
                            toLoginActivity();
                        }
                    }
                });
                ImageView ivToLogin = layout.findViewById(R.id.iv_next);
                ivToLogin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toLoginActivity();
                    }
                });
                // The next button appears only on the last page.
                if (position == animationImages.size() - 1) {
                    ivToLogin.setVisibility(View.VISIBLE);
                } else {
                    ivToLogin.setVisibility(View.GONE);
                }
                layout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
                container.addView(layout);
                return layout;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeViewAt(position);
            }

            @Override
            public int getCount() {
                return animationImages.size();
            }
        };

        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 is more than the two other pages, so all three pages stay created once
        // built.
        viewPager.setOffscreenPageLimit(3);

        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // This sets the start point only when the pager itself receives the
                        // touch-down.
                        touchStartX = motionEvent.getX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (viewPager.getCurrentItem() == animationImages.size() - 1) {
                            // On the last page, a drag onward (leftward: x shrinks) by more than 100
                            // pixels from the touch-down point opens login, once: the moves after it
                            // find the screen finishing.
                            if (touchStartX - motionEvent.getX() > 100 && !isFinishing()) {
                                toLoginActivity();
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Returning false leaves the pager to handle the touch as well, so swiping still
                // turns pages.
                return false;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The pages' images take each ACTION_DOWN, so the pager's listener sees no touch-down.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchStartX = ev.getX();
        }
        // The event continues down the view tree unchanged, so the pages and pager still receive
        // it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onClick(View v) {
    }
}
