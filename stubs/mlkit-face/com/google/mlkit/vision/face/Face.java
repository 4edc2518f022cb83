// Stand-in for ML Kit's Face (com.google.mlkit:face-detection is not served): one detected face.
// The app only counts the faces found, so a face carries nothing more.
package com.google.mlkit.vision.face;

public class Face {
    Face() {
    }
}
