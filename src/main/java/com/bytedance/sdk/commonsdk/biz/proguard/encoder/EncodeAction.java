/*
 * Actions an encode request can carry: start a new movie, add a frame, or close the movie.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.encoder;

public enum EncodeAction {
    rStartNewMovie,
    rAddMovieFrame,
    rCloseMoveFile
}
