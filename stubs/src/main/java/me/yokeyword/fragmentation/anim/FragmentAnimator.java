// Stand-in for the unserved library Fragmentation (package me.yokeyword.fragmentation.anim): only the members this app calls.
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
    protected int enter, exit, popEnter, popExit;

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }
}
