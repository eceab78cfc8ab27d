// Stand-in for the unserved library Fragmentation (package me.yokeyword.fragmentation.anim): horizontal slides from the platform's animations.
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {
    public DefaultHorizontalAnimator() {
        super(android.R.anim.slide_in_left, android.R.anim.slide_out_right, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
