/*
 * Single-method callback that receives an int position.
 */
package app.recycler.swipe;

public interface PositionCallback {
    void onPosition(int position);
}
