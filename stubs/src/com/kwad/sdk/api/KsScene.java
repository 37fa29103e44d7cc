// Stand-in for the Kuaishou ad SDK (not served here): a load request: placement id, width and number of ads.
package com.kwad.sdk.api;

public class KsScene {
    private final long posId;
    private final int width;
    private final int adNum;

    private KsScene(Builder builder) {
        posId = builder.posId;
        width = builder.width;
        adNum = builder.adNum;
    }

    public long getPosId() {
        return posId;
    }

    public int getWidth() {
        return width;
    }

    public int getAdNum() {
        return adNum;
    }

    public static class Builder {
        private final long posId;
        private int width;
        private int adNum = 1;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
