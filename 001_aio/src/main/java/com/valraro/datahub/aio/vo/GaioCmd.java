/*
 * Names each protocol command with its one-byte code, read through getCmd. LockGunCmd and
 * EnableGunCmd both carry 0xA1, so looking up a command by its code cannot tell those two apart.
 */
package com.valraro.datahub.aio.vo;

public enum GaioCmd {
	LockGunCmd((byte)0xA1),
	UnLockGunCmd((byte)0xA2),
	StopGunCmd((byte)0xA3),
	EnableGunCmd((byte)0xA1),
	ModifyGunPrice((byte)0xA8),
	AuthGun((byte)0xAA),
	HBCmd((byte)0xB2),
	DOWNLOADPROFILE((byte)0xB3),
	DOWNLOADPRICE((byte)0xB4),
	PRICEFEEDBACK((byte)0xB5),
	CMDEXERESULT((byte)0xB6),
	VISAUTH((byte)0xC1),
	CARDAUTH((byte)0xC2),
	AUTHFEDBACK((byte)0xC3),
	UPLOADCARDTRANS((byte)0xC5),
	UPLOADNONCARDTRANS((byte)0xC6),
	DRIVEPUMPCMD((byte)0xCA),
	AUTHCODEAUTH((byte)0xD3),
	UPLOADATGDATA((byte)0xF3);
	
	private byte cmd;
	
	GaioCmd(byte cmdVal){
		this.cmd = cmdVal;
	}
	
	public byte getCmd() {
		return cmd;
	}
}
