package com.dalvalor.geh.UI;

/**
 * Interaction states of {@link TouchImageView}.
 */
final class State {
    /**
     * Plain int constants; TouchImageView.state is compared against these with ==.
     */
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    static final int FLING = 3;

    private State() {
    }
}
