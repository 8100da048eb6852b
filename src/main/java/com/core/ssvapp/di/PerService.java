/*
 * Custom scope kept at runtime; a scoped binding is shared within one component instance.
 */
package com.core.ssvapp.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerService {
}
