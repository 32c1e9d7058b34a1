package app.serial;

import java.util.Map;

import app.types.LookupBase;

import unnamed.Marker;

public class MapBackedLookup
        extends LookupBase {

    @Marker
    public MapBackedLookup(Map map) {
        super(map);
    }
}
