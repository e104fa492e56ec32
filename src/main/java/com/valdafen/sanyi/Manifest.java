package com.valdafen.sanyi;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    public static final class permission {
        /**
         * The file is generated; change the permission in the manifest, not here.
         */
        public static final String JPUSH_MESSAGE="com.example.jerei.zqcrm.permission.JPUSH_MESSAGE";
    }
}
