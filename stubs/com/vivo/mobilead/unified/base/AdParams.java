/* Stand-in for vivo's ad SDK (an ad service, not served by any registry): a plain replacement that lets the project run. */
package com.vivo.mobilead.unified.base;

public class AdParams {
    private final String positionId;
    private final int nativeExpressWidth;
    private final int nativeExpressHeight;

    AdParams(String positionId, int nativeExpressWidth, int nativeExpressHeight) {
        this.positionId = positionId;
        this.nativeExpressWidth = nativeExpressWidth;
        this.nativeExpressHeight = nativeExpressHeight;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getNativeExpressWidth() {
        return nativeExpressWidth;
    }

    public int getNativeExpressHeight() {
        return nativeExpressHeight;
    }

    public static class Builder {
        private final String positionId;
        private int nativeExpressWidth;
        private int nativeExpressHeight;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        /**
         * This stub drops the policy, while vivo's SDK keeps it on the built params.
         */
        public Builder setVideoPolicy(int policy) {
            return this;
        }

        // 模板宽度，单位dp
        public Builder setNativeExpressWidth(int width) {
            nativeExpressWidth = width;
            return this;
        }

        public Builder setNativeExpressHegiht(int height) {
            nativeExpressHeight = height;
            return this;
        }

        public AdParams build() {
            return new AdParams(positionId, nativeExpressWidth, nativeExpressHeight);
        }
    }
}
