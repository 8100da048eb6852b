/*
 * Runtime-retained injection qualifier without members, distinguishing bindings that share a type.
 */
package com.core.ssvapp.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DatabaseInfo {
}
