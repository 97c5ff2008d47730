/*
 * Strategies that turn a source size and a requested size into a decode scale factor and a choice
 * between memory and quality. scale returns the multiplier applied to the source dimensions, and
 * decodeMode tells the decoder which of the two to favour. Shared instances are built once in the
 * static block, and strategyOption carries the chosen one through Glide's load options.
 * CenterInsideStrategy delegates to adaptiveStrategy, so both depend on preferQuality.
 */
package app.bitmap;

import com.bumptech.glide.load.Option;
public abstract class DownsampleStrategy {
    public static final AdaptiveStrategy adaptiveStrategy;
    public static final CenterInsideStrategy centerInsideStrategy;
    public static final FillStrategy fillStrategy;
    public static final NoneStrategy noneStrategy;
    public static final FillStrategy defaultStrategy;
    public static final Option<DownsampleStrategy> strategyOption;
    public static final boolean preferQuality;

    static {
        new AtMostStrategy();
        new AtLeastStrategy();
        adaptiveStrategy = new AdaptiveStrategy();
        centerInsideStrategy = new CenterInsideStrategy();
        fillStrategy = new FillStrategy();
        noneStrategy = new NoneStrategy();
        defaultStrategy = fillStrategy;
        // The default, fillStrategy, applies when a request sets no strategy; Option.memory keeps
        // the option out of disk cache keys.
        strategyOption = Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", defaultStrategy);
        // Fixed true, so AdaptiveStrategy always takes its exact-ratio branch and reports QUALITY.
        preferQuality = true;
    }

    /**
     * Returns the factor applied to both source dimensions; 1 decodes at full size, and values
     * below 1 shrink the image.
     */
    public abstract float scale(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);

    public abstract DecodeMode decodeMode(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);

    public enum DecodeMode {
        MEMORY,
        QUALITY
    }

    public static final class AtLeastStrategy extends DownsampleStrategy {
        @Override
        public DecodeMode decodeMode(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return DecodeMode.MEMORY;
        }

        @Override
        public float scale(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // Example: source 1000x800 and request 300x300 give ratios 3.33 and 2.67, so ceilRatio
            // is 4.
            int ceilRatio = (int) Math.ceil(Math.max((float) sourceHeight / requestedHeight, (float) sourceWidth / requestedWidth));
            // highestOneBit rounds down to a power of two; max with 1 keeps a zero ratio, from a
            // zero source size, at a sample size of 1.
            int sampleSize = Math.max(1, Integer.highestOneBit(ceilRatio));
            // If rounding down lost anything, the sample size doubles to the next power of two:
            // ceilRatio 3 gives 2, then 4, a scale of 0.25; ceilRatio 4 stays 4, also 0.25.
            return 1.0f / (sampleSize << (sampleSize < ceilRatio ? 1 : 0));
        }
    }

    public static final class AtMostStrategy extends DownsampleStrategy {
        @Override
        public DecodeMode decodeMode(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return DecodeMode.QUALITY;
        }

        @Override
        public float scale(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // Integer division truncates, so 1000x800 into 300x300 gives min(2, 3) = 2, a scale of
            // 0.5 and 500x400, no smaller than the request; a requested side of zero throws
            // ArithmeticException.
            int highestBit = Integer.highestOneBit(Math.min(sourceHeight / requestedHeight, sourceWidth / requestedWidth));
            // A source smaller than the request gives a zero quotient, which maps to 1, so the
            // image is never enlarged.
            float factor = highestBit != 0 ? 1.0f / highestBit : 1.0f;
            return factor;
        }
    }

    public static final class FillStrategy extends DownsampleStrategy {
        @Override
        public DecodeMode decodeMode(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return DecodeMode.QUALITY;
        }

        @Override
        public float scale(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // The larger ratio makes the result cover the request on both sides: 1000x800 into
            // 300x300 gives max(0.3, 0.375) = 0.375, decoding 375x300.
            return Math.max((float) requestedWidth / sourceWidth, (float) requestedHeight / sourceHeight);
        }
    }

    public static final class CenterInsideStrategy extends DownsampleStrategy {
        @Override
        public DecodeMode decodeMode(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // At exactly 1 there is no resampling, so QUALITY is chosen without asking the
            // adaptive strategy.
            if (scale(sourceWidth, sourceHeight, requestedWidth, requestedHeight) == 1.0f) {
                return DecodeMode.QUALITY;
            }
            return DownsampleStrategy.adaptiveStrategy.decodeMode(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
        }

        @Override
        public float scale(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // Caps the adaptive fit at 1 so small images are never upscaled: 200x100 into 300x300
            // gets 1.5 from adaptive, clamped to 1, while 1000x800 gets 0.3.
            return Math.min(1.0f, DownsampleStrategy.adaptiveStrategy.scale(sourceWidth, sourceHeight, requestedWidth, requestedHeight));
        }
    }

    public static final class NoneStrategy extends DownsampleStrategy {
        @Override
        public DecodeMode decodeMode(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return DecodeMode.QUALITY;
        }

        @Override
        public float scale(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return 1.0f;
        }
    }

    public static final class AdaptiveStrategy extends DownsampleStrategy {
        @Override
        public DecodeMode decodeMode(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return preferQuality ? DecodeMode.QUALITY : DecodeMode.MEMORY;
        }

        @Override
        public float scale(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            if (preferQuality) {
                // The smaller ratio fits the whole image inside the request: 1000x800 into 300x300
                // gives min(0.3, 0.375) = 0.3, or 300x240.
                return Math.min((float) requestedWidth / sourceWidth, (float) requestedHeight / sourceHeight);
            }
            // Fall back to a power-of-two downsampling factor
            int maxRatio = Math.max(sourceHeight / requestedHeight, sourceWidth / requestedWidth);
            // Example: 1000x800 into 300x300 gives max(2, 3) = 3, rounded down to 2, so 0.5; a
            // zero quotient means the source already fits and maps to 1.
            return maxRatio != 0 ? 1.0f / Integer.highestOneBit(maxRatio) : 1.0f;
        }
    }
}
