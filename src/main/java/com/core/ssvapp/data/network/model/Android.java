package com.core.ssvapp.data.network.model;

/**
 * Element type of the /android/jsonarray/ list; no caller reads a member of it.
 */
public class Android {
}
