/*
 * Runtime-retained qualifier with no members, for telling apart same-typed bindings.
 */
package com.core.ssvapp.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiInfo {
}
