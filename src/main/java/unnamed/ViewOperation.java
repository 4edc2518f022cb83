/*
 * Six view operation constants; declaration order fixes each ordinal, from 0 to 5.
 */
package unnamed;

public enum ViewOperation {
    SET_ANIMATION,
    SET_PROGRESS,
    SET_REPEAT_MODE,
    SET_REPEAT_COUNT,
    SET_IMAGE_ASSETS,
    PLAY_OPTION
}
