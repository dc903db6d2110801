// Stand-in for FaceDetectorOptions of com.google.mlkit:face-detection (not served here): the detector's
// settings, of which the code sets only the performance mode.
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {
    public final int performanceMode;

    private FaceDetectorOptions(int performanceMode) {
        this.performanceMode = performanceMode;
    }

    public static class Builder {
        private int performanceMode = 1;

        public Builder setPerformanceMode(int performanceMode) {
            this.performanceMode = performanceMode;
            return this;
        }

        public FaceDetectorOptions build() {
            return new FaceDetectorOptions(performanceMode);
        }
    }
}
