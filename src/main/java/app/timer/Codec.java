/*
 * Decodes source strings into a header part and a body part, with one method each.
 */
package app.timer;

import app.math.BodyPart;
import app.model.HeaderPart;

public interface Codec {
    HeaderPart decodeHeader(String source);

    BodyPart decodeBody(String source);
}
