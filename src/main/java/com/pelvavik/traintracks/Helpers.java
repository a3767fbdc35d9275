package com.pelvavik.traintracks;

import com.pelvavik.engine.BigInteger;

public class Helpers {
	public static String APP_NAME = "traintracks";
	public static String curGooglePackage="com.pelvavik.traintracks"; 
	
	/**
	 * Base-36 digit table. Each level field is stored as one character, so every value must stay
	 * within 0..35.
	 */
	private static final String hexTable="0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	/**
	 * Returns -1 for any character not in the table, including lowercase letters.
	 */
	public static int FromHex(char c){
		return hexTable.indexOf(c);
	}
	/**
	 * Throws for n outside 0..35, so a decoded value of 36 or more cannot be written out.
	 */
	public static char ToHex(int n){
		return hexTable.charAt(n);
	}

	/**
	 * Decodes a packed level plus its solution. Fields come out in the reverse of the order
	 * PackLevelBundle pushes them, and each ExtractValue argument must equal the PushValue
	 * argument used for that field.
	 */
	public static String[] UnpackLevelBundle(byte[] b){
		CS.System.Text.StringBuilder sResult=new CS.System.Text.StringBuilder();
		BigInteger bi=new BigInteger(b);
		//retrieve image width
		int imgWidth=bi.ExtractValue(20);
		sResult.Append(ToHex(imgWidth));
		int imgHeight=bi.ExtractValue(20);
		sResult.Append(ToHex(imgHeight));
		//retrieve A's row
		int aRow=bi.ExtractValue(imgHeight);
		sResult.Append(ToHex(aRow));
		//retrieve B's column
		int bColumn=bi.ExtractValue(imgWidth);
		sResult.Append(ToHex(bColumn));
		//Retrieve column hints
		for (int i=0; i< imgWidth; i++){
			sResult.Append(ToHex(bi.ExtractValue(imgHeight+1)));
		}
		//Retrieve row hints
		for (int i=0; i< imgHeight; i++){
			sResult.Append(ToHex(bi.ExtractValue(imgWidth+1)));
		}
		//Retrieve image matrix
		for (int i=0; i< imgWidth; i++){
			for (int j=0; j< imgHeight; j++){
				sResult.Append(ToHex(bi.ExtractValue(9)));
			}	
		}
		//Retrieve solution
		CS.System.Text.StringBuilder sSolution=new CS.System.Text.StringBuilder();
		for (int i=0; i< imgWidth*imgHeight; i++){
			sSolution.Append(ToHex(bi.ExtractValue(7)));
		}
		return new String[]{sResult.ToString(), sSolution.ToString()};
	}
	
	/**
	 * Result layout: width, height, A's row, B's column, then width column hints, height row
	 * hints and width*height cells. A 4x4 level gives 4+4+4+16 = 28 characters.
	 */
	public static String UnpackLevel(byte[] b){
		CS.System.Text.StringBuilder sResult=new CS.System.Text.StringBuilder();
		BigInteger bi=new BigInteger(b);
		//retrieve image width
		int imgWidth=bi.ExtractValue(20);
		sResult.Append(ToHex(imgWidth));
		int imgHeight=bi.ExtractValue(20);
		sResult.Append(ToHex(imgHeight));
		//retrieve A's row
		int aRow=bi.ExtractValue(imgHeight);
		sResult.Append(ToHex(aRow));
		//retrieve B's column
		int bColumn=bi.ExtractValue(imgWidth);
		sResult.Append(ToHex(bColumn));
		//Retrieve column hints
		for (int i=0; i< imgWidth; i++){
			sResult.Append(ToHex(bi.ExtractValue(imgHeight+1)));
		}
		//Retrieve row hints
		for (int i=0; i< imgHeight; i++){
			sResult.Append(ToHex(bi.ExtractValue(imgWidth+1)));
		}
		//Retrieve image matrix
		for (int i=0; i< imgWidth; i++){
			for (int j=0; j< imgHeight; j++){
				sResult.Append(ToHex(bi.ExtractValue(9)));
			}	
		}
		return sResult.ToString();
	}
	
	/**
	 * The packed bytes do not record how many values they hold, so iLevelLength must be the count
	 * used when packing, width*height.
	 */
	public static String UnpackSolution(int iLevelLength, byte[] bSolution){
		BigInteger bi=new BigInteger(bSolution);
		CS.System.Text.StringBuilder sSolution=new CS.System.Text.StringBuilder();
		for (int i=0; i< iLevelLength; i++){
			sSolution.Append(ToHex(bi.ExtractValue(7)));
		}
		return sSolution.ToString();		
	}
	
	/**
	 * Fields are pushed last-first so that UnpackLevelBundle reads width first. The solution goes
	 * in first because it is read last. sLevel needs at least 4+w+h+w*h characters and sSolution
	 * at least w*h.
	 */
	public static byte[] PackLevelBundle(String sLevel, String sSolution){
		BigInteger bi=new BigInteger();
		
		int iImgWidth=FromHex(sLevel.charAt(0));
		int iImgHeight=FromHex(sLevel.charAt(1));
		int iARow=FromHex(sLevel.charAt(2));
		int iBColumn=FromHex(sLevel.charAt(3));
		
		//push solution
		int n=iImgWidth*iImgHeight-1;
		for (int i=n; i>=0; i--){
			bi.PushValue(FromHex(sSolution.charAt(i)),7);			
		}
		
		//Push matrix
		n=iImgWidth*iImgHeight-1;
		for (int i=n; i>=0; i--){
			// Cell i sits after the 4 header characters, the column hints and the row hints.
			bi.PushValue( FromHex(sLevel.charAt(4+iImgWidth+iImgHeight+i)),9 );			
		}
		//push row hints
		for (int i=iImgHeight-1; i>=0; i--){
			bi.PushValue( FromHex(sLevel.charAt(4+iImgWidth+i)),iImgWidth+1 );			
		}
		//Push column hints
		for (int i=iImgWidth-1; i>=0; i--){
			bi.PushValue( FromHex(sLevel.charAt(4+i)),iImgHeight+1 );			
		}
		//Push  B's column
		bi.PushValue(iBColumn, iImgWidth);
		
		//Push  A's row
		bi.PushValue(iARow, iImgHeight);
		
		//Push  image height
		bi.PushValue(iImgHeight, 20);
		
		//Push  image width
		bi.PushValue(iImgWidth, 20);
		return bi.ToByteArray();
	}
	
	/**
	 * An empty string pushes nothing.
	 */
	public static byte[] PackSolution(String sSolution){
		BigInteger bi=new BigInteger();
		
		//push solution
		int n=sSolution.length()-1;
		for (int i=n; i>=0; i--){
			bi.PushValue(FromHex(sSolution.charAt(i)),7);			
		}
		return bi.ToByteArray();
	}
	
	/**
	 * Same as PackLevelBundle without the solution. Its bytes are read by UnpackLevel.
	 */
	public static byte[] PackLevel(String sLevel){
		BigInteger bi=new BigInteger();
		
		int iImgWidth=FromHex(sLevel.charAt(0));
		int iImgHeight=FromHex(sLevel.charAt(1));
		int iARow=FromHex(sLevel.charAt(2));
		int iBColumn=FromHex(sLevel.charAt(3));
		
		//Push matrix
		int n=iImgWidth*iImgHeight-1;
		for (int i=n; i>=0; i--){
			bi.PushValue( FromHex(sLevel.charAt(4+iImgWidth+iImgHeight+i)),9 );			
		}
		//push row hints
		for (int i=iImgHeight-1; i>=0; i--){
			bi.PushValue( FromHex(sLevel.charAt(4+iImgWidth+i)),iImgWidth+1 );			
		}
		//Push column hints
		for (int i=iImgWidth-1; i>=0; i--){
			bi.PushValue( FromHex(sLevel.charAt(4+i)),iImgHeight+1 );			
		}
		//Push  B's column
		bi.PushValue(iBColumn, iImgWidth);
		
		//Push  A's row
		bi.PushValue(iARow, iImgHeight);
		
		//Push  image height
		bi.PushValue(iImgHeight, 20);
		
		//Push  image width
		bi.PushValue(iImgWidth, 20);
		return bi.ToByteArray();
	}
	
	/**
	 * Index i here, DiffNames[i] and Levels.DiffTextIDs[i] describe the same difficulty, so the
	 * three arrays must keep the same length and order.
	 */
	public static final int[] TotalLevels=new int[]{ Levels1.levels.length, Levels2.levels.length, Levels3.levels.length, Levels4.levels.length, Levels5.levels.length, Levels6.levels.length };
	public static final String[] DiffNames=new String[]{"diff1", "diff2", "diff3", "diff4", "diff5", "diff6"};


}
