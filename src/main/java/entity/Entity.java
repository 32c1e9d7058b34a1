/*
 * Contract for anything that reports a SourceType.
 */
package entity;

import source.SourceType;

public interface Entity {
    SourceType getSourceType();
}
