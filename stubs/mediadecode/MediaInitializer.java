package mediadecode;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import java.io.IOException;

/**
 * Stand-in for Glide's VideoDecoder.MediaInitializer (package-private in Glide 4.16): points a
 * retriever or an extractor at a file or asset descriptor.
 */
public interface MediaInitializer {
    void initializeRetriever(MediaMetadataRetriever retriever, Object source);

    void initializeExtractor(MediaExtractor extractor, Object source) throws IOException;
}
