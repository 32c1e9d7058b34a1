package lorrinia.client;

public @interface Nullable {}
