/*
 * Holds five arrays of network parts (channels, wrappers, holders, listeners and senders), none of
 * them null after construction. A missing array becomes a shared static default, the has methods
 * test for emptiness, the get methods wrap each array in an ArrayIterable, and the add methods
 * build a new spec with one more element. All fields and defaults are public and non-final, so any
 * code can replace them.
 */
package network;

import java.io.Serializable;

import iteration.ArrayIterable;

import defaults.DefaultWrapper;

import holder.Holder;

import modules.Wrapper;

import channels.Channel;

import arrays.ArrayUtil;

import listeners.Listener;

import unnamed.Marker;

public class NetworkSpec implements Serializable {

    public static long VERSION = 1L;

    public static Channel[] EMPTY_CHANNELS = new Channel[0];

    public static Holder[] EMPTY_HOLDERS = new Holder[0];

    /**
     * Unlike the other defaults, this one is not empty: a spec built without wrappers starts with
     * one DefaultWrapper, so hasWrappers returns true. Every such spec shares this one instance.
     */
    public static Wrapper[] DEFAULT_WRAPPERS = new Wrapper[] {new DefaultWrapper()};

    public static Listener[] EMPTY_LISTENERS = new Listener[0];

    public static Sender[] EMPTY_SENDERS = new Sender[0];

    public Channel[] channels;

    public Wrapper[] wrappers;

    public Holder[] holders;

    public Listener[] listeners;

    public Sender[] senders;

    @Marker
    public NetworkSpec() {
        // Every argument falls back to its static default.
        this(null, null, null, null, null);
    }

    @Marker
    public NetworkSpec(Channel[] channels, Wrapper[] wrappers, Holder[] holders, Listener[] listeners, Sender[] senders) {
        // Non-null arrays are stored as given, not copied, so later writes to the caller's array
        // show through this spec.
        this.channels = channels == null ? EMPTY_CHANNELS : channels;
        this.wrappers = wrappers == null ? DEFAULT_WRAPPERS : wrappers;
        this.holders = holders == null ? EMPTY_HOLDERS : holders;
        this.listeners = listeners == null ? EMPTY_LISTENERS : listeners;
        this.senders = senders == null ? EMPTY_SENDERS : senders;
    }

    @Marker
    public boolean hasListeners() {
        // Only the length is tested, because the constructor never leaves a field null.
        return listeners.length > 0;
    }

    @Marker
    public boolean hasChannels() {
        return channels.length > 0;
    }

    @Marker
    public boolean hasSenders() {
        return senders.length > 0;
    }

    @Marker
    public boolean hasWrappers() {
        return wrappers.length > 0;
    }

    @Marker
    public boolean hasHolders() {
        return holders.length > 0;
    }

    @Marker
    public Iterable getChannels() {
        // Each call wraps the live field array.
        return new ArrayIterable<>(channels);
    }

    @Marker
    public Iterable getListeners() {
        return new ArrayIterable<>(listeners);
    }

    @Marker
    public Iterable getSenders() {
        return new ArrayIterable<>(senders);
    }

    @Marker
    public Iterable getWrappers() {
        return new ArrayIterable<>(wrappers);
    }

    @Marker
    public Iterable getHolders() {
        return new ArrayIterable<>(holders);
    }

    // The add methods leave this instance unchanged and return a new one
    @Marker
    public NetworkSpec addListener(Listener listener) {
        // Null is rejected here because the constructor only replaces a null array, not a null
        // element.
        if (listener == null)
            throw new IllegalArgumentException("");
        Listener[] listeners = ArrayUtil.append(this.listeners, listener);
        // The other four arrays pass by reference, so the old and new specs share them.
        return new NetworkSpec(channels, wrappers, holders, listeners, senders);
    }

    @Marker
    public NetworkSpec addChannel(Channel channel) {
        if (channel == null)
            throw new IllegalArgumentException("");
        Channel[] channels = ArrayUtil.append(this.channels, channel);
        return new NetworkSpec(channels, wrappers, holders, listeners, senders);
    }

    @Marker
    public NetworkSpec addSender(Sender sender) {
        if (sender == null)
            throw new IllegalArgumentException("");
        Sender[] senders = ArrayUtil.append(this.senders, sender);
        return new NetworkSpec(channels, wrappers, holders, listeners, senders);
    }

    @Marker
    public NetworkSpec addWrapper(Wrapper wrapper) {
        if (wrapper == null)
            throw new IllegalArgumentException("");
        Wrapper[] wrappers = ArrayUtil.append(this.wrappers, wrapper);
        return new NetworkSpec(channels, wrappers, holders, listeners, senders);
    }

    @Marker
    public NetworkSpec addHolder(Holder holder) {
        if (holder == null)
            throw new IllegalArgumentException("");
        Holder[] holders = ArrayUtil.append(this.holders, holder);
        return new NetworkSpec(channels, wrappers, holders, listeners, senders);
    }
}
