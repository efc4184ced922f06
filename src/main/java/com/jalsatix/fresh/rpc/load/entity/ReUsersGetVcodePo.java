package com.jalsatix.fresh.rpc.load.entity;

/**
 * Result of the verification code request; no field of it is read.
 */
public class ReUsersGetVcodePo {
}
