/*
 * Hides a floating action button while content scrolls toward its end and shows it again on
 * scrolling back, as a CoordinatorLayout behavior. The coordinator asks onStartNestedScroll
 * whether to follow a nested scroll, which always agrees. It then reports each scroll step to
 * onNestedScroll, which decides from the vertical distance the scrolling view consumed.
 */
package com.welrovik.basecomponents.views;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class ScrollAwareFABBehavior extends FloatingActionButton.Behavior {
        private static final String TAG = "ScrollAwareFABBehavior";

        /**
         * Context and attrs are unused; the two-argument form is what CoordinatorLayout needs to
         * create a behavior named in layout XML.
         */
        public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
            super();
        }

        @Override
        public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
            // True for every axis, horizontal included, so onNestedScroll receives all nested
            // scrolls.
            return true;
        }

        @Override
        public boolean layoutDependsOn(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
            // Any RecyclerView sibling counts as a dependency.
            if (dependency instanceof RecyclerView) {
                return true;
            }
            return false;
        }

        @Override
        public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target,
                                   int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
            // Example: dyConsumed 12 on a visible button hides it, and -12 on a hidden one shows
            // it; 0 changes nothing.
            if (dyConsumed > 0 && child.getVisibility()==View.VISIBLE) {
                child.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                    @Override
                    public void onHidden(FloatingActionButton fab) {
                        // Left INVISIBLE after the hide animation; the show branch tests for not
                        // VISIBLE, so the button can still come back.
                        fab.setVisibility(View.INVISIBLE);
                    }
                });
            } else if (dyConsumed < 0 && child.getVisibility()!=View.VISIBLE) {
                child.show();
            }
        }
    }
