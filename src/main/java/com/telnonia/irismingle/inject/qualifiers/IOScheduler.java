package com.telnonia.irismingle.inject.qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier annotation for IO scheduler
 */
@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface IOScheduler {
}
