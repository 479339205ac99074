/*
 * Draws every screen of a falling-pair block game on an MIDP canvas and holds the game's state: a
 * grid of block codes, the stage targets, score, bombs and the falling and preview pairs. Images
 * come from packed resource files cut into slices by offset and length, plus single PNGs, and
 * load, loadMenu and loadAnimals must fill the image arrays before any drawing method reads them.
 * Fixed layers are painted into an off-screen image through buf, and most per-frame methods copy
 * that image to the Graphics they are given and then draw moving pieces on top. A game runs
 * GameInit, then GameLoop each frame with BrickOX and Bfalls landing the pair, CheckBlock and
 * CBlockAni finding and walking matches cell by cell with the directional animation methods, and
 * BlockDown applying gravity, while the phase numbers arrive as arguments. AniTime is one frame
 * counter shared by all the animated screens.
 */
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Gimg extends Canvas
{
	    /**
	     * Drawn at the bottom left of the main menu text screen by LSH_Text case 0; load reads it
	     * from its own PNG.
	     */
	    private Image can2Start;
	 	/**
	 	 * Two intro slots: introload fills them with the first pair of intro PNGs, then OhkiImg
	 	 * draws that pair and loads the second pair into the same slots, which IntroImg case 1
	 	 * draws in the bottom corners.
	 	 */
	 	private Image[] Intro = new Image[2];
	    /**
	     * loadMenu fills all 21 slots from one packed file, and load then replaces slots 0 to 3
	     * with separate PNGs, so whichever of the two runs last decides those four. loaddel drops
	     * slots 0 to 15 apart from 4, 6, 8 and 10.
	     */
	    private Image[] menu = new Image[21];          
 	 	/**
 	 	 * Indexed by block code, so a grid value in Shape is drawn as images[code]; load fills
 	 	 * slots 0 to 24 from the packed file and slot 31 from its own PNG.
 	 	 */
 	 	private Image[] images = new Image[34];
 	 	/**
 	 	 * Animal sprites addressed as a base from Nzoo (0, 11, 22 up to 88) plus an offset.
 	 	 * loadAnimals fills exactly offsets 0, 1, 2, 4, 5, 6, 7, 9 and 10 of each base, 81 slots
 	 	 * in all, and those are the offsets StarAni and the four directional animation methods
 	 	 * read.
 	 	 */
 	 	private Image[] Bani = new Image[100];
 	 	private Image[] item = new Image[15];
 	   	private Image[] digits = new Image[11];
 	   	/**
 	   	 * bufimg is sWidth by 220 pixels, 10 more than the 210-pixel layout, and that bottom strip
 	   	 * holds the bomb counter. Layers that persist between frames go into buf; per-frame
 	   	 * methods copy bufimg to their Graphics and draw sprites on top, so those sprites
 	   	 * disappear at the next copy.
 	   	 */
 	   	private Image bufimg;                 // 버퍼 이미지
 	   	private Graphics buf;                 // 버퍼 그래픽
 	   	
 	   	boolean APP_Boolean=true;           
 	   	
 	   	/**
 	   	 * Read only by NextPair, for both block codes and the item roll.
 	   	 */
 	   	Random rand = new Random();
    	/**
    	 * Starts at 1; OhkiImg sets it to 2, after which introload loads nothing.
    	 */
    	int Intro_Num = 1;
 	    /**
 	     * GWidth and GHeight count the grid's columns and rows of 13-pixel cells, and cell (x, y)
 	     * is drawn at x*13+4, y*13+StartY. For example a 176-pixel-wide canvas gives
 	     * GWidth=(176-25)/13=11, and the fixed 210 height gives GHeight=(210-20)/13=14.
 	     */
 	    int sWidth, sHeight, GWidth, GHeight;
		/**
		 * Bx/By and Bxx/Byy are the grid cells of the falling pair's two halves and Bshape/Bshape1
		 * their codes, where a code above 49 marks a half that has stopped; Cshape/Cshape1 are the
		 * preview pair and Ix/Iy the cell where the first half last landed. Aniy is 0 or 6, a
		 * half-cell pixel offset while a half waits between rows.
		 */
		int SteageType,Ix,Iy,BombDrop,itemP,Bx,By,Bshape,Bshape1,Cshape,Cshape1,StartY,Bxx,Byy,Aniy,
		    SpeedStart,SpeedEnd,Steage,BlockKinds;
		/**
		 * Shape holds one code per cell with four spare columns and rows, room for the x+1, x+2,
		 * y+1 and y+2 neighbour reads; GameInit sets row GHeight to the floor code 30. REBlack row
		 * 0 holds the target code for panel slots 1 to 6 and row 1 the count still to clear, and a
		 * code of 0 leaves its slot empty.
		 */
		int[][] Shape, REBlack;
		/**
		 * Chain counts blocks cleared in the current walk and BlockDown resets it; Gsound is a
		 * sound level from 0 (off) to 5; ChBx/ChBy is the cell the animal walk has reached and
		 * Food the code it consumes.
		 */
		int Chain, Gsound, ChBx, ChBy, Food;
		/**
		 * A stack of grid cells where the walk found more than one matching neighbour; -1 marks a
		 * free slot, and CBlockAni uses indices 1 to 9.
		 */
		int[] AgainX, AgainY;
		/**
		 * AniOX is the direction CBlockAni found (1 up, 2 right, 3 down, 4 left, 0 none); zoo
		 * holds a raw block code until Nzoo turns it into a Bani base; BEx is the target panel's
		 * centre x; Bbx is the square bomb's column, GWidth/2; bombs is the stock drawn as one
		 * digit.
		 */
		int AniOX,zoo, BEx, BEy, Score, Bbx, bombs, ooop;
		/**
		 * AniTime is one counter shared by every animated screen, and each method wraps it to its
		 * own range (0 to 1, 0 to 2 or 0 to 3), so a newly shown screen starts from whatever phase
		 * the previous one left.
		 */
		int OptionPage, AniTime;
	
		
		/**
		 * Sizes the layout once from the canvas width and a fixed 210-pixel height, then raises
		 * sHeight to 220 at the end. StartY and BEy are taken before that raise, so code that
		 * subtracts 10 from sHeight (BackgroundSave, RBImg, NextPair, SteageClear) lands back on
		 * the 210 layout.
		 */
		public Gimg()
 	    {  //초기화
				sWidth = getWidth();
				sHeight = 210;
				bufimg = Image.createImage(sWidth, sHeight+10);
				buf = bufimg.getGraphics();
				// Leaves at least 25 pixels right of the board for the target panel: with sWidth
				// 176, 11 columns take 143 pixels.
				GWidth = (sWidth-25)/13;
				GHeight = (sHeight-20)/13;
				// StartY is the pixel top of grid row 0: 210-(14*13+4)=24 with 14 rows, leaving
				// the band above for the stage label, score and preview pair.
				StartY = (sHeight-(GHeight*13+4));
				Shape = new int[GWidth+4][GHeight+4];
				// REBlack has 4 rows of 9 slots; the code reads rows 0 and 1 and slots 1 to 6.
				REBlack = new int[4][9];
				AgainX = new int[13];
				AgainY = new int[13];
				Steage = 1;
				// Sets rows 0 to 2, slots 0 to 7 to zero; GameInit clears slots 1 to 6 of rows 0
				// and 1 again before every game.
				for(int ii=0;ii<8;ii++){
					for(int i=0;i<3;i++){
						REBlack[i][ii] = 0;
					}
				}
				// Centres the target panel between the board's right edge and the screen edge:
				// with sWidth 176 and GWidth 11, 143+7+(176-153)/2=161.
				BEx = GWidth*13+7+(sWidth-(GWidth*13+10))/2;
				BEy =  (sHeight-GHeight*13+4);
				Score = 0;
				// From here on sHeight is the buffer height, 220, which later methods read.
				sHeight+=10;
				// The square bomb drops in the middle column of the board.
				Bbx = GWidth/2;
 	    } 	
 	
 	/**
 	 * Loads the first intro pair only while Intro_Num is 1; a failed load is swallowed and leaves
 	 * that slot null.
 	 */
 	public void introload()
 	{
 		try{
 			 if(Intro_Num==1){
 				Intro[0] = Image.createImage("/gp3/Intro_1.png");      //인트로 이미지  	
 				Intro[1] = Image.createImage("/gp3/Intro_2.png"); 
 			 }

 		   	} catch(Exception e){}	
 	}
 	
 	/**
 	 * Releases menu slots 0 to 15 except 4, 6, 8 and 10, so loadMenu (or load for 0 to 3) has to
 	 * run again before a screen draws one of the released slots.
 	 */
 	void loaddel(){
 		for(int loop=0;loop<16;loop++){
 		   if(loop!=4 && loop!=6 && loop!=8 && loop!=10){
 			  menu[loop] = null;
 		   }
 		}
 	}
 	
 	/**
 	 * Loads in three stages: block images sliced from a packed file, the ten digit PNGs, then the
 	 * stage label, menu[0] to menu[3] and can2Start. The outer catch means one missing PNG skips
 	 * every load after it.
 	 */
 	public void load()
 	{
 		try{
 			
 			 InputStream is = null;
 		      	try 
 		        {
 		     	   is = getClass().getResourceAsStream("/gp/MixImage_1.dat");   //파일 정보 (모든 이미지 자동생성)
 		     	   // The buffer size is the end of the last slice, 5609+245=5854. readFully throws
 		     	   // if the resource is shorter, and also on a null stream, and the catch below
 		     	   // then leaves the block images unset.
 		     	   byte[] buffer = new byte[5854];
 		     	   new DataInputStream(is).readFully(buffer);
 		     	   is.close();

 		           // Each image is a consecutive slice given by offset and length, each offset
 		           // being the previous offset plus its length (0+161=161, 161+230=391). The calls
 		           // run in the text order of the index (0, 1, 10 ... 19, 2, 20 ...), and the
 		           // offsets rise in that same order.
 		           images[0] = Image.createImage(buffer, 0, 161);  //빈 블럭 
 		           images[1] = Image.createImage(buffer, 161, 230);
 		           images[10] = Image.createImage(buffer, 391, 248);
 		           images[11] = Image.createImage(buffer, 639, 256);
 		           images[12] = Image.createImage(buffer, 895, 256);
 		           images[13] = Image.createImage(buffer, 1151, 238);
 		           images[14] = Image.createImage(buffer, 1389, 218);
 		           images[15] = Image.createImage(buffer, 1607, 236);
 		           images[16] = Image.createImage(buffer, 1843, 233);
 		           images[17] = Image.createImage(buffer, 2076, 231);
 		           images[18] = Image.createImage(buffer, 2307, 209);
 		           images[19] = Image.createImage(buffer, 2516, 252);
 		           images[2] = Image.createImage(buffer, 2768, 243);
 		           images[20] = Image.createImage(buffer, 3011, 206);
 		           images[21] = Image.createImage(buffer, 3217, 223);
 		           images[22] = Image.createImage(buffer, 3440, 223);
 		           images[23] = Image.createImage(buffer, 3663, 262);
 		           images[24] = Image.createImage(buffer, 3925, 212);
 		           images[3] = Image.createImage(buffer, 4137, 251);
 		           images[4] = Image.createImage(buffer, 4388, 248);
 		           images[5] = Image.createImage(buffer, 4636, 233);
 		           images[6] = Image.createImage(buffer, 4869, 246);
 		           images[7] = Image.createImage(buffer, 5115, 241);
 		           images[8] = Image.createImage(buffer, 5356, 253);
 		           images[9] = Image.createImage(buffer, 5609, 245);
 		          
 		        }           
 		        catch (Exception e) 
 		        {                         
 		           
 		        } finally 
 		        {
 		     	   // The finally block closes the stream on the failure path too, and any
 		     	   // exception from close is ignored.
 		     	   try 
 		     	   {
 		     		   if(is != null)
 		     			   is.close();
 		     	   } catch (Exception e) 
 		     	   {
 		     		
 		     	   }
 		        }
 		     
 		   // Digit images so0..so9 fill digits[0..9]. digits[10] is never loaded here.
 		   for(int s=0;s<10;s++){
 		      digits[s] = Image.createImage("/gp/so"+s+".png");
 		   }
 		  // images[31] is the stage label that BackgroundSave draws at the top left.
 		  images[31] = Image.createImage("/gp/stage.png");                        //스테이지 이름
		  // These four overwrite any slices loadMenu put in the same slots. StarAni draws menu[0]
		  // and menu[1] as sparkles, and many screens draw menu[2] and menu[3] in the bottom
		  // corners.
		  menu[0] = Image.createImage("/gp3/star0.png"); 
		  menu[1] = Image.createImage("/gp3/star1.png");
		  menu[2] = Image.createImage("/gp3/can.png");
		  menu[3] = Image.createImage("/gp3/can1.png");
		  can2Start = Image.createImage("/gp3/can2.png");
 	   	} catch(Exception e){}	   	
 	}
 	/**
 	 * Fills all 21 menu slots from one packed file; any failure leaves the slots as they were.
 	 */
 	public void loadMenu()
 	{   
 		
 		InputStream is = null;
    	try 
      {
   	   is = getClass().getResourceAsStream("/gp2/MixImage_1.dat");   //파일 정보 (모든 이미지 자동생성)
   	   // The last slice, menu[9] at 6104 with 253 bytes, ends exactly at 6357, the buffer size.
   	   byte[] buffer = new byte[6357];
   	   new DataInputStream(is).readFully(buffer);
   	   is.close();

         menu[0] = Image.createImage(buffer, 0, 791);
         menu[1] = Image.createImage(buffer, 791, 504);
         menu[10] = Image.createImage(buffer, 1295, 182);
         menu[11] = Image.createImage(buffer, 1477, 293);
         menu[12] = Image.createImage(buffer, 1770, 267);
         menu[13] = Image.createImage(buffer, 2037, 269);
         menu[14] = Image.createImage(buffer, 2306, 284);
         menu[15] = Image.createImage(buffer, 2590, 234);
         menu[16] = Image.createImage(buffer, 2824, 308);
         menu[17] = Image.createImage(buffer, 3132, 240);
         menu[18] = Image.createImage(buffer, 3372, 444);
         menu[19] = Image.createImage(buffer, 3816, 443);
         menu[2] = Image.createImage(buffer, 4259, 193);
         menu[20] = Image.createImage(buffer, 4452, 310);
         menu[3] = Image.createImage(buffer, 4762, 264);
         menu[4] = Image.createImage(buffer, 5026, 187);
         menu[5] = Image.createImage(buffer, 5213, 275);
         menu[6] = Image.createImage(buffer, 5488, 182);
         menu[7] = Image.createImage(buffer, 5670, 253);
         menu[8] = Image.createImage(buffer, 5923, 181);
         menu[9] = Image.createImage(buffer, 6104, 253);
         
        }           
        catch (Exception e) 
        {                         
         
        } finally 
        {
     	   try 
     	   {
     		   if(is != null)
     			   is.close();
     	   } catch (Exception e) 
     	   {
     		
     	   }
        }
 	}
 	
 	/**
 	 * Reads the animal sprites from two packed files in turn, the first ending at 10926+255=11181
 	 * bytes and the second at 8953+278=9231. If the first read fails the second file is never
 	 * opened, and the slots of a failed file stay null.
 	 */
 	public void loadAnimals()
 	{
 		
 		InputStream is = null;
      	try 
        {
     	   is = getClass().getResourceAsStream("/gp1/MixImage_1.dat");   //파일 정보 (모든 이미지 자동생성)
     	   byte[] buffer = new byte[11181];
     	   new DataInputStream(is).readFully(buffer);
     	   is.close();

           Bani[0] = Image.createImage(buffer, 0, 213);  //토끼 		       
           Bani[1] = Image.createImage(buffer, 213, 239);
           Bani[10] = Image.createImage(buffer, 452, 225);
           Bani[11] = Image.createImage(buffer, 677, 246);
           Bani[12] = Image.createImage(buffer, 923, 274);
           Bani[13] = Image.createImage(buffer, 1197, 256);
           Bani[15] = Image.createImage(buffer, 1453, 224);
           Bani[16] = Image.createImage(buffer, 1677, 237);
           Bani[17] = Image.createImage(buffer, 1914, 272);
           Bani[18] = Image.createImage(buffer, 2186, 258);
           Bani[2] = Image.createImage(buffer, 2444, 264);
           Bani[20] = Image.createImage(buffer, 2708, 255);
           Bani[21] = Image.createImage(buffer, 2963, 256);
           Bani[22] = Image.createImage(buffer, 3219, 254);
           Bani[23] = Image.createImage(buffer, 3473, 284);
           Bani[24] = Image.createImage(buffer, 3757, 268);
           Bani[26] = Image.createImage(buffer, 4025, 240);
           Bani[27] = Image.createImage(buffer, 4265, 251);
           Bani[28] = Image.createImage(buffer, 4516, 283);
           Bani[29] = Image.createImage(buffer, 4799, 268);
           Bani[31] = Image.createImage(buffer, 5067, 274);
           Bani[32] = Image.createImage(buffer, 5341, 259);
           Bani[33] = Image.createImage(buffer, 5600, 252);
           Bani[34] = Image.createImage(buffer, 5852, 264);
           Bani[35] = Image.createImage(buffer, 6116, 255);
           Bani[37] = Image.createImage(buffer, 6371, 247);
           Bani[38] = Image.createImage(buffer, 6618, 246);
           Bani[39] = Image.createImage(buffer, 6864, 262);
           Bani[4] = Image.createImage(buffer, 7126, 202);
           Bani[40] = Image.createImage(buffer, 7328, 256);
           Bani[42] = Image.createImage(buffer, 7584, 266);
           Bani[43] = Image.createImage(buffer, 7850, 266);
           Bani[44] = Image.createImage(buffer, 8116, 259);
           Bani[45] = Image.createImage(buffer, 8375, 287);
           Bani[46] = Image.createImage(buffer, 8662, 270);
           Bani[48] = Image.createImage(buffer, 8932, 242);
           Bani[49] = Image.createImage(buffer, 9174, 230);
           Bani[5] = Image.createImage(buffer, 9404, 205);    
           Bani[50] = Image.createImage(buffer, 9609, 285);
           Bani[51] = Image.createImage(buffer, 9894, 273);
           Bani[53] = Image.createImage(buffer, 10167, 273);
           Bani[54] = Image.createImage(buffer, 10440, 254);
           Bani[55] = Image.createImage(buffer, 10694, 232);
           Bani[56] = Image.createImage(buffer, 10926, 255);
           
           is = null;
           // The first stream is already closed; from here the finally block closes only the
           // second one.
           System.gc();    //자원 초기화
     	    is = getClass().getResourceAsStream("/gp1/MixImage_2.dat");   //파일 정보 (모든 이미지 자동생성)
     	   byte[] buffer2 = new byte[9231];
     	   new DataInputStream(is).readFully(buffer2);
     	   is.close();
           Bani[57] = Image.createImage(buffer2, 0, 236);
           Bani[59] = Image.createImage(buffer2, 236, 220);
           Bani[6] = Image.createImage(buffer2, 456, 240);
           Bani[60] = Image.createImage(buffer2, 696, 209);
           Bani[61] = Image.createImage(buffer2, 905, 256);
           Bani[62] = Image.createImage(buffer2, 1161, 237);
           Bani[64] = Image.createImage(buffer2, 1398, 255);
           Bani[65] = Image.createImage(buffer2, 1653, 238);
           Bani[66] = Image.createImage(buffer2, 1891, 261);
           Bani[67] = Image.createImage(buffer2, 2152, 260);
           Bani[68] = Image.createImage(buffer2, 2412, 255);
           Bani[7] = Image.createImage(buffer2, 2667, 263);
           Bani[70] = Image.createImage(buffer2, 2930, 232);
           Bani[71] = Image.createImage(buffer2, 3162, 230);
           Bani[72] = Image.createImage(buffer2, 3392, 262);
           Bani[73] = Image.createImage(buffer2, 3654, 255);
           Bani[75] = Image.createImage(buffer2, 3909, 276);
           Bani[76] = Image.createImage(buffer2, 4185, 264);
           Bani[77] = Image.createImage(buffer2, 4449, 240);
           Bani[78] = Image.createImage(buffer2, 4689, 246);
           Bani[79] = Image.createImage(buffer2, 4935, 238);
           Bani[81] = Image.createImage(buffer2, 5173, 217);
           Bani[82] = Image.createImage(buffer2, 5390, 210);
           Bani[83] = Image.createImage(buffer2, 5600, 244);
           Bani[84] = Image.createImage(buffer2, 5844, 238);
           Bani[86] = Image.createImage(buffer2, 6082, 259);
           Bani[87] = Image.createImage(buffer2, 6341, 231);
           Bani[88] = Image.createImage(buffer2, 6572, 262);
           Bani[89] = Image.createImage(buffer2, 6834, 285);
           Bani[9] = Image.createImage(buffer2, 7119, 237);
           Bani[90] = Image.createImage(buffer2, 7356, 271);
           Bani[92] = Image.createImage(buffer2, 7627, 234);
           Bani[93] = Image.createImage(buffer2, 7861, 250);
           Bani[94] = Image.createImage(buffer2, 8111, 286);
           Bani[95] = Image.createImage(buffer2, 8397, 272);
           Bani[97] = Image.createImage(buffer2, 8669, 284);
           Bani[98] = Image.createImage(buffer2, 8953, 278);
         
          }           
       
          catch (Exception e) 
          {                         
           
          } finally 
          {
       	   try 
       	   {
       		   if(is != null)
       			   is.close();
       	   } catch (Exception e) 
       	   {
       		
       	   }
          }
 	}
 	
 	/**
 	 * Draws nothing itself; every screen comes from the methods below, through the Graphics passed
 	 * to them.
 	 */
 	public void paint(Graphics g)
 	{
 		
     }	

 	 /**
 	  * Shows the first intro pair on white, centred 30 pixels above and below mid-screen, then
 	  * loads the second pair into the same slots and sets Intro_Num to 2. The drawing comes before
 	  * the reload, so this call shows the first pair.
 	  */
 	 void OhkiImg(Graphics g){    
 	    	g.setColor(255,255,255);
 	    	g.fillRect(0, 0, sWidth, sHeight);
 	        g.drawImage(Intro[0], sWidth/2,   sHeight/2-30,    Graphics.VCENTER | Graphics.HCENTER);
 	        g.drawImage(Intro[1], sWidth/2,   sHeight/2+30,    Graphics.VCENTER | Graphics.HCENTER);
 	        try{
		        Intro[0] = Image.createImage("/gp3/Intro_3.png");
		        Intro[1] = Image.createImage("/gp3/Intro_4.png");
 	        }catch (Exception e){}
 	       Intro_Num = 2;
 	}
 	 
 	/**
 	 * Builds the title screen in steps chosen by inNum: case 1 paints the base into the buffer,
 	 * cases 2 to 14 copy it and stack one more menu image per step on screen only, case 15 bakes
 	 * the full stack into the buffer, and case 16 blinks a prompt over it. Values with no case,
 	 * such as 4, 6, 8 and 10, draw nothing.
 	 */
 	void IntroImg(Graphics g, int inNum){
 		
 		switch(inNum){
 		case 1:
 			buf.setColor(255, 0,0);
 	 		buf.fillRect(0, 0, sWidth, sHeight);
 	 		// menu[0] at the top and menu[1] a third of the way down make the backdrop that every
 	 		// later step copies.
 	 		buf.drawImage(menu[0], sWidth/2, 0,  Graphics.TOP|Graphics.HCENTER);
 	 		buf.drawImage(menu[1], sWidth/2, sHeight/3+20,  Graphics.TOP|Graphics.HCENTER);
 		
 	    	// The intro images drawn here are the second pair when OhkiImg has already run.
 	    	buf.drawImage(Intro[0], 2,  sHeight-2,    Graphics.BOTTOM | Graphics.LEFT);
 	  	    buf.drawImage(Intro[1], sWidth-2,   sHeight-2,    Graphics.BOTTOM | Graphics.RIGHT);
 	        g.drawImage(bufimg, 0,0,  Graphics.TOP|Graphics.LEFT);
 	        
 			break;

 		case 2:
 	        g.drawImage(bufimg, 0,0,  Graphics.TOP|Graphics.LEFT);
 	 	    // Every stacked image hangs off sHeight/3-39; with sHeight 220 that is 34, so menu[2]
 	 	    // lands at y=117 and each later image a few pixels higher.
 	 	    g.drawImage(menu[2], sWidth/2, sHeight/3-39+83,  Graphics.TOP|Graphics.HCENTER);
 			break;

 		case 3:
 	        g.drawImage(bufimg, 0,0,  Graphics.TOP|Graphics.LEFT);
 	 	    g.drawImage(menu[3], sWidth/2, sHeight/3-39+73,  Graphics.TOP|Graphics.HCENTER);
 	 		g.drawImage(menu[2], sWidth/2, sHeight/3-39+83,  Graphics.TOP|Graphics.HCENTER);
 			break;
 	
         case 5:
 	        g.drawImage(bufimg, 0,0,  Graphics.TOP|Graphics.LEFT);
 	        // Each step repeats the images of the step before, because copying the buffer above
 	        // has just covered them on screen.
 	        g.drawImage(menu[5], sWidth/2+12, sHeight/3-39+67,  Graphics.TOP|Graphics.HCENTER);
 	        g.drawImage(menu[3], sWidth/2, sHeight/3-39+73,  Graphics.TOP|Graphics.HCENTER);
 			g.drawImage(menu[2], sWidth/2, sHeight/3-39+83,  Graphics.TOP|Graphics.HCENTER);
 			break;
 			
 		case 7:
 	        g.drawImage(bufimg, 0,0,  Graphics.TOP|Graphics.LEFT);
            g.drawImage(menu[7], sWidth/2-12, sHeight/3-39+67,  Graphics.TOP|Graphics.HCENTER);
            g.drawImage(menu[5], sWidth/2+12, sHeight/3-39+67,  Graphics.TOP|Graphics.HCENTER);
            g.drawImage(menu[3], sWidth/2, sHeight/3-39+73,  Graphics.TOP|Graphics.HCENTER);
            g.drawImage(menu[2], sWidth/2, sHeight/3-39+83,  Graphics.TOP|Graphics.HCENTER);
 			break;
 		case 9:
 	        g.drawImage(bufimg, 0,0,  Graphics.TOP|Graphics.LEFT);
           g.drawImage(menu[9], sWidth/2+24, sHeight/3-39+64,  Graphics.TOP|Graphics.HCENTER);
           g.drawImage(menu[7], sWidth/2-12, sHeight/3-39+67,  Graphics.TOP|Graphics.HCENTER);
           g.drawImage(menu[5], sWidth/2+12, sHeight/3-39+67,  Graphics.TOP|Graphics.HCENTER);
           g.drawImage(menu[3], sWidth/2, sHeight/3-39+73,  Graphics.TOP|Graphics.HCENTER);
           g.drawImage(menu[2], sWidth/2, sHeight/3-39+83,  Graphics.TOP|Graphics.HCENTER);
 			break;
 		case 11:
 	        g.drawImage(bufimg, 0,0,  Graphics.TOP|Graphics.LEFT);
          g.drawImage(menu[11], sWidth/2-24, sHeight/3-39+64,  Graphics.TOP|Graphics.HCENTER);
          g.drawImage(menu[9], sWidth/2+24, sHeight/3-39+64,  Graphics.TOP|Graphics.HCENTER);
          g.drawImage(menu[7], sWidth/2-12, sHeight/3-39+67,  Graphics.TOP|Graphics.HCENTER);
          g.drawImage(menu[5], sWidth/2+12, sHeight/3-39+67,  Graphics.TOP|Graphics.HCENTER);
          g.drawImage(menu[3], sWidth/2, sHeight/3-39+73,  Graphics.TOP|Graphics.HCENTER);
          g.drawImage(menu[2], sWidth/2, sHeight/3-39+83,  Graphics.TOP|Graphics.HCENTER);
 			break;
 		case 12:
 	        g.drawImage(bufimg, 0,0,  Graphics.TOP|Graphics.LEFT);
         g.drawImage(menu[11], sWidth/2-24, sHeight/3-39+64,  Graphics.TOP|Graphics.HCENTER);
         g.drawImage(menu[9], sWidth/2+24, sHeight/3-39+64,  Graphics.TOP|Graphics.HCENTER);
         g.drawImage(menu[7], sWidth/2-12, sHeight/3-39+67,  Graphics.TOP|Graphics.HCENTER);
         g.drawImage(menu[5], sWidth/2+12, sHeight/3-39+67,  Graphics.TOP|Graphics.HCENTER);
         g.drawImage(menu[3], sWidth/2, sHeight/3-39+73,  Graphics.TOP|Graphics.HCENTER);
         g.drawImage(menu[2], sWidth/2, sHeight/3-39+83,  Graphics.TOP|Graphics.HCENTER);
	        g.drawImage(menu[12], sWidth/2, sHeight/3-39+57,  Graphics.TOP|Graphics.HCENTER);
 			break;
 		case 13:
 	        g.drawImage(bufimg, 0,0,  Graphics.TOP|Graphics.LEFT);
         g.drawImage(menu[13], sWidth/2+15, sHeight/3-39+53,  Graphics.TOP|Graphics.HCENTER);
         g.drawImage(menu[11], sWidth/2-24, sHeight/3-39+64,  Graphics.TOP|Graphics.HCENTER);
         g.drawImage(menu[9], sWidth/2+24, sHeight/3-39+64,  Graphics.TOP|Graphics.HCENTER);
         g.drawImage(menu[7], sWidth/2-12, sHeight/3-39+67,  Graphics.TOP|Graphics.HCENTER);
         g.drawImage(menu[5], sWidth/2+12, sHeight/3-39+67,  Graphics.TOP|Graphics.HCENTER);
         g.drawImage(menu[3], sWidth/2, sHeight/3-39+73,  Graphics.TOP|Graphics.HCENTER);
         g.drawImage(menu[2], sWidth/2, sHeight/3-39+83,  Graphics.TOP|Graphics.HCENTER);
	        g.drawImage(menu[12], sWidth/2, sHeight/3-39+57,  Graphics.TOP|Graphics.HCENTER);
 			break;
 		case 14:
 	        g.drawImage(bufimg, 0,0,  Graphics.TOP|Graphics.LEFT);
 	        g.drawImage(menu[14], sWidth/2-15, sHeight/3-39+53,  Graphics.TOP|Graphics.HCENTER);
          g.drawImage(menu[13], sWidth/2+15, sHeight/3-39+53,  Graphics.TOP|Graphics.HCENTER);
          g.drawImage(menu[11], sWidth/2-24, sHeight/3-39+64,  Graphics.TOP|Graphics.HCENTER);
          g.drawImage(menu[9], sWidth/2+24, sHeight/3-39+64,  Graphics.TOP|Graphics.HCENTER);
          g.drawImage(menu[7], sWidth/2-12, sHeight/3-39+67,  Graphics.TOP|Graphics.HCENTER);
          g.drawImage(menu[5], sWidth/2+12, sHeight/3-39+67,  Graphics.TOP|Graphics.HCENTER);
          g.drawImage(menu[3], sWidth/2, sHeight/3-39+73,  Graphics.TOP|Graphics.HCENTER);
          g.drawImage(menu[2], sWidth/2, sHeight/3-39+83,  Graphics.TOP|Graphics.HCENTER);
 	        g.drawImage(menu[12], sWidth/2, sHeight/3-39+57,  Graphics.TOP|Graphics.HCENTER);
 			break;
 		case 15:
             // Drawn into buf, not g, so case 16 still shows the whole stack when it copies the
             // buffer.
             buf.drawImage(menu[15], sWidth/2, sHeight/3-39+43,  Graphics.TOP|Graphics.HCENTER);
            
 	        buf.drawImage(menu[14], sWidth/2-15, sHeight/3-39+53,  Graphics.TOP|Graphics.HCENTER);
          buf.drawImage(menu[13], sWidth/2+15, sHeight/3-39+53,  Graphics.TOP|Graphics.HCENTER);
          buf.drawImage(menu[11], sWidth/2-24, sHeight/3-39+64,  Graphics.TOP|Graphics.HCENTER);
          buf.drawImage(menu[9], sWidth/2+24, sHeight/3-39+64,  Graphics.TOP|Graphics.HCENTER);
          buf.drawImage(menu[7], sWidth/2-12, sHeight/3-39+67,  Graphics.TOP|Graphics.HCENTER);
          buf.drawImage(menu[5], sWidth/2+12, sHeight/3-39+67,  Graphics.TOP|Graphics.HCENTER);
          buf.drawImage(menu[3], sWidth/2, sHeight/3-39+73,  Graphics.TOP|Graphics.HCENTER);
          buf.drawImage(menu[2], sWidth/2, sHeight/3-39+83,  Graphics.TOP|Graphics.HCENTER);
 	        buf.drawImage(menu[12], sWidth/2, sHeight/3-39+57,  Graphics.TOP|Graphics.HCENTER);
  	        
 	        g.drawImage(bufimg, 0,0,  Graphics.TOP|Graphics.LEFT);
 			break;
 		case 16:
 	        g.drawImage(bufimg, 0,0,  Graphics.TOP|Graphics.LEFT);
            // AniTime cycles 0, 1, 2 here, and the prompt shows on 1 and 2, two frames out of
            // every three.
            AniTime++;
            if(AniTime>2){ AniTime = 0; }
            if(AniTime==1||AniTime==2){
	           // Black copies one pixel up-left and one down-right, then the white copy between
	           // them, give the prompt an outline.
	           g.setColor(0, 0,0);
	           g.drawString("press any key", sWidth/2-1, sHeight-51-4, Graphics.TOP|Graphics.HCENTER);
	           g.drawString("press any key", sWidth/2+1, sHeight-49-4, Graphics.TOP|Graphics.HCENTER);
	           g.setColor(255, 255,255);
	           g.drawString("press any key", sWidth/2, sHeight-50-4, Graphics.TOP|Graphics.HCENTER);
            }
 			break;
 		}
 	}	
 	 	
    /**
     * The yes/no selection frame. choice 1 highlights the left box and any other value the right
     * box.
     */
    void ContinueMenu(Graphics g, int choice){
    	
    	// AniTime alternates 0 and 1: the small rounded mark grows a pixel, menu[17] moves down 2
    	// pixels, and the image switches between menu[18] and menu[19].
    	AniTime++;
    	if(AniTime>1){ AniTime = 0; }
    	
        g.setColor(182,0,255);
 		g.fillRoundRect(sWidth/2-21, 62,  4+AniTime, 4+AniTime, 4, 4);
 		g.fillRoundRect(sWidth/2+8, 62,  21, 5, 4, 4);
 		g.drawImage(menu[17], sWidth/2-20, 49+AniTime*2,  Graphics.VCENTER|Graphics.HCENTER);
 		g.drawImage(menu[18+AniTime], sWidth/2+20, 47,  Graphics.VCENTER|Graphics.HCENTER);
 		
 		 // The frame matches the 25-by-15 boxes that ContinueSave and GameEnd fill at
 		 // sHeight/2+25; the second colour redraws the top and left edges as lighter lines.
 		 if(choice==1){
          g.setColor(146, 36,171);
          g.drawRect(sWidth/2-35,sHeight/2+25, 25,15);
          g.setColor(255, 182,255);
          g.drawRect(sWidth/2-35,sHeight/2+25, 1,15);
          g.drawRect(sWidth/2-35,sHeight/2+25, 25,1);
		 }else{
         g.setColor(146, 36,171);
         g.drawRect(sWidth/2+5,sHeight/2+25, 25,15);
         g.setColor(255, 182,255);
         g.drawRect(sWidth/2+5,sHeight/2+25, 1,15);
         g.drawRect(sWidth/2+5,sHeight/2+25, 25,1);
		 }
     }
    
    /**
     * Draws the whole exit prompt on g on every call, combining the ContinueSave background, the
     * ContinueMenu animation and highlight, and its own labels, so the buffer plays no part.
     */
    void GameEnd(Graphics g, int choice){
           g.setColor(219, 73, 255);
	       g.fillRect(0, 0, sWidth, sHeight);
	       g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
	       g.setColor(255, 219,0);
	       g.drawRect(1,1,sWidth-2, sHeight-2);
	       g.drawRect(2,2,sWidth-4, sHeight-4);
	       g.drawRect(3,3,sWidth-6, sHeight-6);
	       g.drawImage(menu[16], sWidth/2,  sHeight-15,    Graphics.TOP | Graphics.HCENTER);

	       g.setColor(182, 0, 255);
	       g.fillRect(sWidth/2-35,sHeight/2+25, 25, 15);
		   g.fillRect(sWidth/2+5,sHeight/2+25, 25, 15);
		   
		   g.drawImage(menu[20], sWidth/2, 20,  Graphics.VCENTER|Graphics.HCENTER);
		   
           g.setColor(255, 255,255);
           g.drawString("Exit ?", sWidth/2,sHeight/2+8, Graphics.TOP|Graphics.HCENTER);
	       // The labels sit inside the boxes filled above, the left one from sWidth/2-35 and the
	       // right one from sWidth/2+5.
	       g.drawString("Yes", sWidth/2-31,sHeight/2+26,0);
	       g.drawString("No", sWidth/2+13,sHeight/2+26,0);
	       
	       // Same two-frame animation as ContinueMenu, through the shared AniTime.
	       AniTime++;
	       if(AniTime>1){ AniTime = 0; }
	       	
	       g.setColor(182,0,255);
	       g.fillRoundRect(sWidth/2-21, 62,  4+AniTime, 4+AniTime, 4, 4);
	       g.fillRoundRect(sWidth/2+8, 62,  21, 5, 4, 4);
	       g.drawImage(menu[17], sWidth/2-20, 49+AniTime*2,  Graphics.VCENTER|Graphics.HCENTER);
	       g.drawImage(menu[18+AniTime], sWidth/2+20, 47,  Graphics.VCENTER|Graphics.HCENTER);
	       
	       if(choice==1){
	         g.setColor(146, 36,171);
	         g.drawRect(sWidth/2-35,sHeight/2+25, 25,15);
	         g.setColor(255, 182,255);
	         g.drawRect(sWidth/2-35,sHeight/2+25, 1,15);
	         g.drawRect(sWidth/2-35,sHeight/2+25, 25,1);
	       }else{
	        g.setColor(146, 36,171);
	        g.drawRect(sWidth/2+5,sHeight/2+25, 25,15);
	        g.setColor(255, 182,255);
	        g.drawRect(sWidth/2+5,sHeight/2+25, 1,15);
	        g.drawRect(sWidth/2+5,sHeight/2+25, 25,1);
	       }
	      
	       g.drawImage(menu[3], sWidth-5, sHeight-31,    Graphics.TOP | Graphics.RIGHT);
    }
    
    /**
     * Paints only the continue prompt's fixed layer into buf; LSH_Text case 5 supplies the text
     * and ContinueMenu the moving parts and the highlight, whose boxes line up with the two filled
     * here.
     */
    void ContinueSave(Graphics g){
        buf.setColor(219, 73, 255);
        buf.fillRect(0, 0, sWidth, sHeight);
        buf.setColor(255, 219,0);
        buf.drawRect(1,1,sWidth-2, sHeight-2);
        buf.drawRect(2,2,sWidth-4, sHeight-4);
        buf.drawRect(3,3,sWidth-6, sHeight-6);
        buf.drawImage(menu[16], sWidth/2,  sHeight-15,    Graphics.TOP | Graphics.HCENTER);
        buf.setColor(182, 0, 255);
        buf.fillRect(sWidth/2-35,sHeight/2+25, 25, 15);
		buf.fillRect(sWidth/2+5,sHeight/2+25, 25, 15);
		   
		buf.drawImage(menu[20], sWidth/2, 20,  Graphics.VCENTER|Graphics.HCENTER);
		
        buf.drawImage(menu[3], sWidth-5, sHeight-31,    Graphics.TOP | Graphics.RIGHT);
    }
    
    /**
     * In-game option list. cursor selects the highlighted row, 15 pixels apart starting at row 1.
     */
    void GMenuSm(Graphics g, int cursor){
	    // The panel covers the bottom-left 85 by 80 pixels; with sHeight 220 it starts at y=140.
	    g.setColor(219, 73, 255);
	    g.fillRect(0,sHeight-95+15, 85, 80);
		g.setColor(255,219,0);
		g.drawRect(0,sHeight-95+15, 85, 80);
		g.drawRect(1,sHeight-94+15, 83, 78);
        
	    g.setColor(255, 0,0);
	    // cursor 0 puts the red bar at sHeight-78, the line of 1.Continue, and each step moves it
	    // 15 pixels, so cursor 4 sits at sHeight-18 under 5.Exit.
	    g.fillRect(3,sHeight-78+cursor*15,80,15);
	    
	    g.setColor(255, 255,255);
  		g.drawString("1.Continue" , 5, sHeight-77-1, 0);
            g.drawString("2.Help", 5, sHeight-62-1, 0);
		// Any Gsound above 0 reads as ON, the same split GOption uses between bars and OFF.
		if(Gsound>0){ g.drawString("3.Sound ON" , 5, sHeight-47-1, 0);
		}else{ g.drawString("3.Sound OFF" , 5, sHeight-47-1, 0);
		}
		g.drawString("4.Main menu" , 5, sHeight-32-1, 0);
	    g.drawString("5.Exit" , 5, sHeight-17-1, 0);
  	    
	    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
  	    g.setColor(255,0,0);
  	    g.drawString("Options", sWidth-6, sHeight-1,  Graphics.BOTTOM|Graphics.RIGHT);
  	    g.setColor(255,255,0);
  	    g.drawString("OK", sWidth-6, sHeight-1,  Graphics.BOTTOM|Graphics.RIGHT);
    }
    
    /**
     * Paints the main menu's fixed layer into buf: five 70-by-14 bars 15 pixels apart from
     * sHeight/2-55, each with a block image at its left. MainMenuImg then frames one bar and
     * LSH_Text case 0 writes the labels.
     */
    void MainMenuSave(Graphics g){                       //메인 메뉴 저장 이미지 (블럭 애니메이션  플러스)

    	   buf.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL)); 
	       buf.setColor(219, 73, 255);
		   buf.fillRect(0, 0, sWidth, sHeight);
		   buf.setColor(255, 219,0);
		   buf.drawRect(1,1,sWidth-2, sHeight-2);
		   buf.drawRect(2,2,sWidth-4, sHeight-4);
		   buf.drawRect(3,3,sWidth-6, sHeight-6);
		   buf.drawImage(menu[16], sWidth/2,  sHeight-15,    Graphics.TOP | Graphics.HCENTER);
		   
		   buf.setColor(182, 0, 255);
		   buf.fillRect(sWidth/2-31,sHeight/2-55, 70, 14);
		   buf.fillRect(sWidth/2-31,sHeight/2-40, 70, 14);
		   buf.fillRect(sWidth/2-31,sHeight/2-25, 70, 14);
		   buf.fillRect(sWidth/2-31,sHeight/2-10, 70, 14);
		   buf.fillRect(sWidth/2-31,sHeight/2+5, 70, 14);
		   buf.setColor(255, 255,255);
	      	
		   // These five images (codes 1, 6, 8, 10 and 12) are the ones MainMenuImg redraws with a
		   // wiggle, at the same y for the same row.
		   buf.drawImage(images[1], sWidth/2-50,  sHeight/2-55,    Graphics.TOP | Graphics.LEFT);
		   buf.drawImage(images[6], sWidth/2-50,  sHeight/2-40,    Graphics.TOP | Graphics.LEFT);
		   buf.drawImage(images[8], sWidth/2-50,  sHeight/2-25,    Graphics.TOP | Graphics.LEFT);
		   buf.drawImage(images[10], sWidth/2-50,  sHeight/2-10,    Graphics.TOP | Graphics.LEFT);
		   buf.drawImage(images[12], sWidth/2-50,  sHeight/2+5,    Graphics.TOP | Graphics.LEFT);     	

    }
    
  /**
   * inNum 1 to 5 picks a bar: the frame top is sHeight/2-71+inNum*15, so inNum 1 gives
   * sHeight/2-56, one pixel above the first bar.
   */
  void MainMenuImg(Graphics g, int inNum){
    	 
        g.setColor(255, 182,255);
        g.drawRect(sWidth/2-32,sHeight/2-71+inNum*15, 70, 15);
  		g.setColor(146,36,171);
 	    g.drawRect(sWidth/2-31,sHeight/2-56+inNum*15, 70, 1);
 	    g.drawRect(sWidth/2+38,sHeight/2-70+inNum*15, 1, 14);
 	    
 	    // AniTime runs 0 to 3 and shifts the selected icon right by that many pixels.
 	    AniTime++;
		if(AniTime>3){ AniTime = 0; }
 	    // Painting the icon's cell in the background colour first hides the still copy on screen
 	    // before the shifted one is drawn; the buffer keeps the still copy.
 	    g.setColor(219, 73,255);
 	    g.fillRect(sWidth/2-50,sHeight/2-70+inNum*15, 14, 14);
 	   
 	    if(inNum==1){
 	       g.drawImage(images[1], sWidth/2-50+AniTime,  sHeight/2-55,    Graphics.TOP | Graphics.LEFT);
 	    }
 	    if(inNum==2){
 	       g.drawImage(images[6], sWidth/2-50+AniTime,  sHeight/2-40,    Graphics.TOP | Graphics.LEFT);
 	    }
 	    if(inNum==3){
 	       g.drawImage(images[8], sWidth/2-50+AniTime,  sHeight/2-25,    Graphics.TOP | Graphics.LEFT);
 	    }
 	    if(inNum==4){
 	       g.drawImage(images[10], sWidth/2-50+AniTime,  sHeight/2-10,    Graphics.TOP | Graphics.LEFT);
 	    }
 	    if(inNum==5){
 	       g.drawImage(images[12], sWidth/2-50+AniTime,  sHeight/2+5,    Graphics.TOP | Graphics.LEFT);
 	    }
  
      }
  
    /**
     * Writes the text layer over a background drawn by another method: 0 main menu, 1 start menu,
     * 2 resume menu, 3 settings, 4 in-game key labels, 5 continue prompt, 6 stage clear.
     */
    void LSH_Text(Graphics g, int screen){
    	switch(screen){
    	 case 0:
        	g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL)); 
            g.setColor(255,255,255); 
            
            // Label rows sit 15 pixels apart from sHeight/2-56, one pixel above the tops of the
            // bars MainMenuSave draws from sHeight/2-55.
            g.drawString("1. Start", sWidth/2-28,  sHeight/2-53-3,Graphics.TOP | Graphics.LEFT);
            g.drawString("2. Resume", sWidth/2-28,  sHeight/2-38-3,Graphics.TOP | Graphics.LEFT);
            g.drawString("3. Help", sWidth/2-28, sHeight/2-23-3, Graphics.TOP | Graphics.LEFT);
            g.drawString("4. Settings", sWidth/2-28, sHeight/2-8-3, Graphics.TOP | Graphics.LEFT);
            g.drawString("5. Exit", sWidth/2-28,  sHeight/2+7-3,Graphics.TOP | Graphics.LEFT);
            
    		g.drawImage(can2Start, 5, sHeight-31, Graphics.TOP | Graphics.LEFT);
    		g.drawImage(menu[3], sWidth-5, sHeight-31,    Graphics.TOP | Graphics.RIGHT);
    	 break;
    	 case 1:
    		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE)); 
    		g.setColor(182, 0,255); 
		    // The start menu lists three modes, so this case adds a third bar at sHeight/2+10
		    // under the two GameMenuSave draws at sHeight/2-20 and sHeight/2-5; the resume case
		    // keeps two.
		    g.fillRect(sWidth/2-49,sHeight/2+10, 101, 14);
    		g.setColor(153, 34, 170);
    		// Three purple copies offset right, down and down-right lie under the white copy and
    		// form a drop shadow.
    		g.drawString("Start", sWidth/2+2, sHeight/2-45,  Graphics.TOP | Graphics.HCENTER);
    		g.drawString("Start", sWidth/2+2, (sHeight/2-45)+2,  Graphics.TOP | Graphics.HCENTER);
    		g.drawString("Start", sWidth/2, (sHeight/2-45)+2,  Graphics.TOP | Graphics.HCENTER);
    		g.setColor(255, 255, 255);
    		g.drawString("Start", sWidth/2, sHeight/2-45,  Graphics.TOP | Graphics.HCENTER);
    		
    		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL)); 
    		g.drawString("1. Stage Mode", sWidth/2-47,sHeight/2-18-3, 0);
    		g.drawString("2. Animal Mode", sWidth/2-47,sHeight/2-3-3, 0);
    		g.drawString("3. Skill Mode", sWidth/2-47, sHeight/2+12-3, 0);
    	 break;
    	 case 2:
    	    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE)); 
    		g.setColor(153, 34, 170);
    		g.drawString("Resume", sWidth/2+2, sHeight/2-45,  Graphics.TOP | Graphics.HCENTER);
    		g.drawString("Resume", sWidth/2+2, (sHeight/2-45)+2,  Graphics.TOP | Graphics.HCENTER);
    		g.drawString("Resume", sWidth/2, (sHeight/2-45)+2,  Graphics.TOP | Graphics.HCENTER);
    		g.setColor(255, 255, 255);
    		g.drawString("Resume", sWidth/2, sHeight/2-45,  Graphics.TOP | Graphics.HCENTER);
    		
    		 g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL)); 
    	     g.drawString("1. Stage Mode", sWidth/2-47,sHeight/2-18-3, 0);
             g.drawString("2. Animal Mode", sWidth/2-47,sHeight/2-3-3, 0);
    	 break;
    	 case 3:
    		 g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM)); 
    		 g.setColor(255,50,50);
  		     // Two red copies one pixel left and right and one pixel lower, then the yellow copy,
  		     // outline the label.
  		     g.drawString("SOUND", sWidth/2-23-15,sHeight/2+1-15-4, 0);
  		     g.drawString("SOUND", sWidth/2-25-15,sHeight/2+1-15-4, 0);
  		     g.setColor(255,255,0);
  		     g.drawString("SOUND", sWidth/2-24-15,sHeight/2-15-4, 0);
  		     g.setColor(255,255,255);
  		     g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
             g.drawString("Settings", sWidth/2, 8,   Graphics.TOP | Graphics.HCENTER);
         break; 
    	 case 4:
	  	    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
     	    g.setColor(255,255,0);
     	    // Key labels in the bottom strip; sHeight-1 is the buffer's last row.
     	    g.drawString("Pause", 6, sHeight-1,  Graphics.BOTTOM|Graphics.LEFT);
     	    g.drawString("Options", sWidth-6, sHeight-1,  Graphics.BOTTOM|Graphics.RIGHT);
         break;    
    	 case 5:
    		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
            g.setColor(255,255,255); 
	        g.drawString(" Continue ?", sWidth/2,sHeight/2+8, Graphics.TOP|Graphics.HCENTER);
	        g.drawString("Yes", sWidth/2-31,sHeight/2+28,0);
	        g.drawString("No", sWidth/2+13,sHeight/2+28,0);
	     break;
    	 case 6:                          //스테이지 클리어 해라
    		g.setColor(255,50,50);
    		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM)); 
  		    // Four red copies one pixel right, up, left and down, then the yellow copy, outline
  		    // the words near the board's centre column GWidth*13/2.
  		    g.drawString("STAGE", GWidth*13/2-9, 39+StartY-4,  0);
  		    g.drawString("CLEAR", GWidth*13/2-9, 52+StartY-4,  0);
  		    g.drawString("STAGE", GWidth*13/2-10, 39+StartY-1-4,  0);
  		    g.drawString("CLEAR", GWidth*13/2-10, 52+StartY-1-4,  0);
  		    g.drawString("STAGE", GWidth*13/2-11, 39+StartY-4,  0);
  		    g.drawString("CLEAR", GWidth*13/2-11, 52+StartY-4,  0);
  		    g.drawString("STAGE", GWidth*13/2-10, 39+StartY+1-4,  0);
  		    g.drawString("CLEAR", GWidth*13/2-10, 52+StartY+1-4,  0);
  		    g.setColor(255,255,0);
  		    g.drawString("STAGE", GWidth*13/2-10, 39+StartY-4,  0);
  		    g.drawString("CLEAR", GWidth*13/2-10, 52+StartY-4,  0);
  		  break;
    	}
    }
    
    
    /**
     * Paints the mode menu's fixed layer into buf with two 101-by-14 bars at sHeight/2-20 and
     * sHeight/2-5; GameMenuImg frames one of them, and LSH_Text case 1 or 2 writes the labels.
     */
    void GameMenuSave(Graphics g, int mnks){
    	 //게임 메뉴 저장 이미지
    	    buf.setColor(219, 73, 255);
    	    buf.fillRect(0, 0, sWidth, sHeight);
    	    buf.setColor(255, 219,0);
    	    buf.drawRect(1,1,sWidth-2, sHeight-2);
    	    buf.drawRect(2,2,sWidth-4, sHeight-4);
    	    buf.drawRect(3,3,sWidth-6, sHeight-6);
    	    buf.drawImage(menu[16], sWidth/2,  sHeight-15,    Graphics.TOP | Graphics.HCENTER);
    	    
    	    buf.setColor(182, 0, 255);
    	    buf.fillRect(sWidth/2-49,sHeight/2-20, 101, 14);
    	    buf.fillRect(sWidth/2-49,sHeight/2-5, 101, 14);

    	    buf.drawImage(menu[2], 5, sHeight-31,    Graphics.TOP | Graphics.LEFT);
    		buf.drawImage(menu[3], sWidth-5, sHeight-31,    Graphics.TOP | Graphics.RIGHT);
    		  
    }
    
    /**
     * Help pages 1 to 8. Screens wider than 128 get the wide layout (narrow=0) with longer lines.
     */
    void GManual(Graphics g,int cnt){
       // narrow starts at 1 and drops to 0 when the canvas is wider than 128 pixels, choosing the
       // layout every page uses.
       int narrow=1;
       g.setColor(219,73,255 );
       g.fillRect(0, 0, sWidth, sHeight);
       g.setColor(255, 219 , 0);
       g.drawRect(1,1,sWidth-2, sHeight-2);
       g.drawRect(2,2,sWidth-4, sHeight-4);
       g.drawRect(3,3,sWidth-6, sHeight-6);
       g.drawImage(menu[16], sWidth/2+2,  sHeight-15,    Graphics.TOP | Graphics.HCENTER);
       
       // AniTime alternates 0 and 1 and moves the page arrows by one or two pixels.
       AniTime++;
       if(getWidth()>128){  narrow=0;  }
       if(AniTime>1){ AniTime = 0; }

 	   g.drawImage(menu[2], 5, sHeight-20, Graphics.TOP | Graphics.LEFT);

   	  switch(cnt){
   	    case 1:
 		   g.setColor(0,66,28);
 		   // A dark rounded box 2 pixels down and right of the green one is the title badge's
 		   // shadow.
 		   g.fillRoundRect(sWidth/2-38, 7,80, 16, 4, 4);
 		   g.setColor(32,144,32);
 		   g.fillRoundRect(sWidth/2-40, 5,80, 16, 4, 4);
 		   g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
 		   g.setColor(255, 255, 255);
 		   g.drawString("Instructions", sWidth/2, 8, Graphics.TOP | Graphics.HCENTER);
 		   g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
 	       if(narrow==1){ 
 	    	  g.drawString("The goal of animal land", 6,21, 0);
 	    	  g.drawString("is to clear the blocks", 6,31, 0);
 	    	  g.drawString("from the field by", 6,41, 0);
 	    	  g.drawString("placing animal blocks", 6,51, 0);
 	    	  g.drawString("horizontally or",        6,61, 0);
 	    	  g.drawString("vertically to their", 6,71, 0);
 	    	  g.drawString("corresponding food",  6,81, 0);
 	    	  g.drawString("blocks.",6,91, 0);
  	       }else{
  	    	g.drawString("The goal of animal land is", 10,26, 0);
 	    	g.drawString("to clear the blocks from the", 10,41, 0);
 	    	g.drawString("field by placing animal blocks", 10,56, 0);
 	    	g.drawString("horizontally or vertically to", 10,71, 0);
 	    	g.drawString("their corresponding food blocks.", 10,86, 0);
  	       }
 	       g.setColor(255, 0,0);
 	       // Page 1 has only the right arrow; three copies one pixel apart make it bold, and
 	       // AniTime*2 shifts it 2 pixels.
 	       g.drawString(">", sWidth-15+AniTime*2, 4, 0);
 	       g.drawString(">", sWidth-16+AniTime*2, 4, 0);
 	       g.drawString(">", sWidth-17+AniTime*2, 4, 0);
   		  break;
   	    case 2:
  	       g.setColor(0,66,28);
		   g.fillRoundRect(sWidth/2-38, 7,80, 16, 4, 4);
		   g.setColor(32,144,32);
		   g.fillRoundRect(sWidth/2-40, 5,80, 16, 4, 4);
		   g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
		   g.setColor(255, 255, 255);
		   g.drawString("Instructions", sWidth/2, 8, Graphics.TOP | Graphics.HCENTER);
		   g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
  	       if(narrow==1){ 
 	    	  g.drawString("If food blocks of the",6,21, 0);
 	    	  g.drawString("same type are grouped",6,31, 0);
 	    	  g.drawString("together, all blocks", 6,41, 0);
 	    	  g.drawString("will be cleared.",  6,51, 0);
 	    	  g.drawString("If more than 10blocks",6,61, 0);
 	    	  g.drawString("are cleared at once", 6,71, 0);
 	    	  g.drawString("you will be rewarded",6,81, 0);
 	    	  g.drawString("with a bomb.",        6,91, 0);
  	       }else{
  	    	g.drawString("If food blocks of the same", 10,26, 0);
 	    	g.drawString("type are grouped together,", 10,41, 0);
 	    	g.drawString("all blocks will be cleared.", 10,56, 0);
 	    	g.drawString("If more than 10 blocks are", 10,71, 0);
 	    	g.drawString("cleared at once you will be", 10,86, 0);
 	    	g.drawString("rewarded with a 'bomb'.", 10,101, 0);
  	       }
 	       
 	       g.setColor(255, 0,0);
 	       // The left arrow moves between x 9 and x 11 with AniTime; pages 2 to 6 show both
 	       // arrows.
 	       if(AniTime==1){
 		     g.drawString("<", 9,4, 0);
 	       	 g.drawString("<", 10,4, 0);
 	       	 g.drawString("<", 11,4, 0);
 	       }else{
 	    	 g.drawString("<", 11,4, 0);
 	       	 g.drawString("<", 12,4, 0);
 	       	 g.drawString("<", 13,4, 0);
 	       }
           g.drawString(">", sWidth-15+AniTime*2, 4, 0);
	       g.drawString(">", sWidth-16+AniTime*2, 4, 0);
	       g.drawString(">", sWidth-17+AniTime*2, 4, 0);
  		  break;
   	    case 3:
   		   g.setColor(0,66,28);
		   g.fillRoundRect(sWidth/2-38, 7,80, 16, 4, 4);
		   g.setColor(32,144,32);
		   g.fillRoundRect(sWidth/2-40, 5,80, 16, 4, 4);
		   g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
		   g.setColor(255, 255, 255);
		   g.drawString("Blocks", sWidth/2, 8, Graphics.TOP | Graphics.HCENTER);
		   g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
  	       if(narrow==1){ 
   	    	g.drawString("Animal --> Food", 10,21, 0);
  	    	
  	    	// Each row pairs an animal block image at x=10 with a food block image at x=38; codes
  	    	// 1 and 2 both pair with 3, as in CheckBlock.
  	    	g.drawImage(images[1], 10,36,  Graphics.TOP|Graphics.LEFT);
  	    	g.drawImage(images[3], 38,36,  Graphics.TOP|Graphics.LEFT);
  	    	g.drawString("-",30,38, Graphics.TOP|Graphics.HCENTER);
  	    	g.drawString(" : Rabbit", 52,34, 0);
  	    	
  	    	g.drawImage(images[2], 10,49,  Graphics.TOP|Graphics.LEFT);
  	    	g.drawImage(images[3], 38,49,  Graphics.TOP|Graphics.LEFT);
  	    	g.drawString("-",30,51, Graphics.TOP|Graphics.HCENTER);
  	    	g.drawString(" : Horse", 52,47, 0);
  	    	
  	    	g.drawImage(images[6],10,62,  Graphics.TOP|Graphics.LEFT);
  	    	g.drawImage(images[7], 38,62,  Graphics.TOP|Graphics.LEFT);
  	    	g.drawString("-",30,64, Graphics.TOP|Graphics.HCENTER);
  	    	g.drawString(" : Squirrel", 52,60, 0);
  	    	
  	    	g.drawImage(images[10],10,75,  Graphics.TOP|Graphics.LEFT);
  	    	g.drawImage(images[11], 38,75,  Graphics.TOP|Graphics.LEFT);
  	    	g.drawString("-",30,77, Graphics.TOP|Graphics.HCENTER);
  	    	g.drawString(" : Bear", 52,73, 0);
  	    	
  	    	g.drawImage(images[14],10,88,  Graphics.TOP|Graphics.LEFT);
  	    	g.drawImage(images[15],38,88,  Graphics.TOP|Graphics.LEFT);
  	    	g.drawString("-",30,90, Graphics.TOP|Graphics.HCENTER);
  	    	g.drawString(" : Monkey", 52,86, 0);
 	    	
  	       }else{
   	    	// The wide layout spaces the rows 15 pixels apart from y=50 instead of 13 apart from
   	    	// y=36.
   	    	g.drawString("Animal block --> Food block", 10,26, 0);
 	    	
   	    	g.drawImage(images[1], 10,50,  Graphics.TOP|Graphics.LEFT);
   	    	g.drawImage(images[3], 38,50,  Graphics.TOP|Graphics.LEFT);
   	    	g.drawString("-",30,50, Graphics.TOP|Graphics.HCENTER);
  	    	g.drawString(" : Rabbit", 52,46, 0);
 	    	
   	    	g.drawImage(images[2], 10,65,  Graphics.TOP|Graphics.LEFT);
   	    	g.drawImage(images[3], 38,65,  Graphics.TOP|Graphics.LEFT);
   	    	g.drawString("-",30,65, Graphics.TOP|Graphics.HCENTER);
  	    	g.drawString(" : Horse", 52,61, 0);
 	    	
   	    	g.drawImage(images[6],10,80,  Graphics.TOP|Graphics.LEFT);
   	    	g.drawImage(images[7], 38,80,  Graphics.TOP|Graphics.LEFT);
   	    	g.drawString("-",30,80, Graphics.TOP|Graphics.HCENTER);
  	    	g.drawString(" : Squirrel", 52,76, 0);
 	    	
   	    	g.drawImage(images[10],10,95,  Graphics.TOP|Graphics.LEFT);
   	    	g.drawImage(images[11], 38,95,  Graphics.TOP|Graphics.LEFT);
   	    	g.drawString("-",30,95, Graphics.TOP|Graphics.HCENTER);
  	    	g.drawString(" : Bear", 52,91, 0);
 	    	
   	    	g.drawImage(images[14],10,110,  Graphics.TOP|Graphics.LEFT);
   	    	g.drawImage(images[15],38,110,  Graphics.TOP|Graphics.LEFT);
   	    	g.drawString("-",30,110, Graphics.TOP|Graphics.HCENTER);
  	    	g.drawString(" : Monkey", 52,106, 0);
  	    	  
   	       }
	       g.setColor(255, 0,0);
	        if(AniTime==1){
			     g.drawString("<", 9,4, 0);
		       	 g.drawString("<", 10,4, 0);
		       	 g.drawString("<", 11,4, 0);
		     }else{
		    	 g.drawString("<", 11,4, 0);
		       	 g.drawString("<", 12,4, 0);
		       	 g.drawString("<", 13,4, 0);
		     }
	        g.drawString(">", sWidth-15+AniTime*2, 4, 0);
		    g.drawString(">", sWidth-16+AniTime*2, 4, 0);
		    g.drawString(">", sWidth-17+AniTime*2, 4, 0);
  		  break;
   	    case 4:
  		   g.setColor(0,66,28);
		   g.fillRoundRect(sWidth/2-38, 7,80, 16, 4, 4);
		   g.setColor(32,144,32);
		   g.fillRoundRect(sWidth/2-40, 5,80, 16, 4, 4);
		   
		   g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
		   g.setColor(255, 255, 255);
		   g.drawString("Blocks", sWidth/2, 8, Graphics.TOP | Graphics.HCENTER);
		   g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
  	       if(narrow==1){ 
   	    	g.drawString("Animal --> Food", 10,21, 0);  
  	    	
  	    	// Codes 4, 8, 12 and 16 pair with 5, 9, 13 and 17, the code-plus-one rule CheckBlock
  	    	// applies.
  	    	g.drawImage(images[4], 10,36,  Graphics.TOP|Graphics.LEFT);
  	    	g.drawImage(images[5], 38,36,  Graphics.TOP|Graphics.LEFT);
  	    	g.drawString("-",30,38, Graphics.TOP|Graphics.HCENTER);
  	    	g.drawString(" : Cat", 52,34, 0);
  	    	
  	    	g.drawImage(images[8], 10,49,  Graphics.TOP|Graphics.LEFT);
  	    	g.drawImage(images[9], 38,49,  Graphics.TOP|Graphics.LEFT);
  	    	g.drawString("-",30,51, Graphics.TOP|Graphics.HCENTER);
  	    	g.drawString(" : Lion", 52,47, 0);
  	    	
  	    	g.drawImage(images[12],10,62,  Graphics.TOP|Graphics.LEFT);
  	    	g.drawImage(images[13], 38,62,  Graphics.TOP|Graphics.LEFT);
  	    	g.drawString("-",30,64, Graphics.TOP|Graphics.HCENTER);
  	    	g.drawString(" : Mouse", 52,60, 0);
  	    	
  	    	g.drawImage(images[16],10,75,  Graphics.TOP|Graphics.LEFT);
  	    	g.drawImage(images[17], 38,75,  Graphics.TOP|Graphics.LEFT);
  	    	g.drawString("-",30,77, Graphics.TOP|Graphics.HCENTER);
  	    	g.drawString(" : Dog", 52,73, 0);
  	       }else{
   	    	g.drawString("Animal block --> Food block", 10,26, 0);
 	    	
   	    	g.drawImage(images[4], 10,50,  Graphics.TOP|Graphics.LEFT);
 	    	g.drawImage(images[5], 38,50,  Graphics.TOP|Graphics.LEFT);
 	    	g.drawString("-",30,50, Graphics.TOP|Graphics.HCENTER);
	    	g.drawString(" : Cat", 52,46, 0);
	    	
 	    	g.drawImage(images[8], 10,65,  Graphics.TOP|Graphics.LEFT);
 	    	g.drawImage(images[9], 38,65,  Graphics.TOP|Graphics.LEFT);
 	    	g.drawString("-",30,65, Graphics.TOP|Graphics.HCENTER);
	    	g.drawString(" : Lion", 52,61, 0);
	    	
 	    	g.drawImage(images[12],10,80,  Graphics.TOP|Graphics.LEFT);
 	    	g.drawImage(images[13], 38,80,  Graphics.TOP|Graphics.LEFT);
 	    	g.drawString("-",30,80, Graphics.TOP|Graphics.HCENTER);
	    	g.drawString(" : Mouse", 52,76, 0);
	    	
 	    	g.drawImage(images[16],10,95,  Graphics.TOP|Graphics.LEFT);
 	    	g.drawImage(images[17], 38,95,  Graphics.TOP|Graphics.LEFT);
 	    	g.drawString("-",30,95, Graphics.TOP|Graphics.HCENTER);
	    	g.drawString(" : Dog", 52,91, 0);
  	       }
	       g.setColor(255, 0,0);
	       if(AniTime==1){
			     g.drawString("<", 9,4, 0);
		       	 g.drawString("<", 10,4, 0);
		       	 g.drawString("<", 11,4, 0);
		     }else{
		    	 g.drawString("<", 11,4, 0);
		       	 g.drawString("<", 12,4, 0);
		       	 g.drawString("<", 13,4, 0);
		     }
	       g.drawString(">", sWidth-15+AniTime*2, 4, 0);
		   g.drawString(">", sWidth-16+AniTime*2, 4, 0);
		   g.drawString(">", sWidth-17+AniTime*2, 4, 0);
  		  break;
   	    case 5:
  		   g.setColor(0,66,28);
		   g.fillRoundRect(sWidth/2-38, 7,80, 16, 4, 4);
		   g.setColor(32,144,32);
		   g.fillRoundRect(sWidth/2-40, 5,80, 16, 4, 4);
		   g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
		   g.setColor(255, 255, 255);
		   g.drawString(" Controls ", sWidth/2, 8, Graphics.TOP | Graphics.HCENTER);
		   g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
 	       
 	       if(narrow==1){
 	    	  g.drawString("Up(2) : Use bomb" , 6,21, 0);
 	    	 
 		   	  g.drawString("Left(4) : Left" , 6,31, 0);
 	    	  g.drawString("Right(6) : Right" , 6,41, 0);
 		   	  g.drawString("Down(8) : Down" , 6,51, 0);
 		   	  g.drawString("OK(5) : Change order" , 6,61, 0);
 		   	  
 		   	  g.drawString("* : Pause", 6,71, 0);
 		   	  g.drawString("# : Options", 6,81, 0);
 		   	  
 	       }else{
 	    	  g.drawString("Up(2) : Use bomb" , 10,26, 0);
 	    	 
		   	  g.drawString("Left(4) : Left" , 10,41, 0);
 	    	  g.drawString("Right(6) : Right" , 10,56, 0);
		   	  g.drawString("Down(8) : Down" , 10,71, 0);
		   	  g.drawString("OK(5) : Change order" , 10,86, 0);
		   	  
		   	  g.drawString("* : Pause , # : Options" , 10,101, 0);
 	       }

 	       g.setColor(255, 0,0);
 	       if(AniTime==1){
		     g.drawString("<", 9,4, 0);
	       	 g.drawString("<", 10,4, 0);
	       	 g.drawString("<", 11,4, 0);
		     }else{
		    	 g.drawString("<", 11,4, 0);
		       	 g.drawString("<", 12,4, 0);
		       	 g.drawString("<", 13,4, 0);
		     }
 	       g.drawString(">", sWidth-15+AniTime*2, 4, 0);
		    g.drawString(">", sWidth-16+AniTime*2, 4, 0);
		    g.drawString(">", sWidth-17+AniTime*2, 4, 0);
  		  break;
   	    case 6:
  		   g.setColor(0,66,28);
		   g.fillRoundRect(sWidth/2-38, 7,80, 16, 4, 4);
		   g.setColor(32,144,32);
		   g.fillRoundRect(sWidth/2-40, 5,80, 16, 4, 4);
		   g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
		   g.setColor(255, 255, 255);
		   g.drawString(" Item ", sWidth/2, 8, Graphics.TOP | Graphics.HCENTER);
		   g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
 	       
 	       // The item names line up with images 23, 21, 22 and 20; NextPair deals codes 20, 21 and
 	       // 22, and BombImg and StarAni draw images[23].
 	       g.drawString("Square Bomb" , 30,26, 0);
 	    	 
		   	  g.drawString("Horizontal Bomb " , 30,46, 0);
 	    	  g.drawString("Vertical Bomb " , 30,66, 0);
 		   	  g.drawString("Stone Block" , 30,86, 0);
 	       
 	       g.drawImage(images[23], 10,27,  Graphics.TOP|Graphics.LEFT);
 	       g.drawImage(images[21], 10,50,  Graphics.TOP|Graphics.LEFT);
	       g.drawImage(images[22], 10,70,  Graphics.TOP|Graphics.LEFT);
	       g.drawImage(images[20], 10,90,  Graphics.TOP|Graphics.LEFT);
 	       
 	       g.setColor(255, 0,0);
 	       if(AniTime==1){
		     g.drawString("<", 9,4, 0);
	       	 g.drawString("<", 10,4, 0);
	       	 g.drawString("<", 11,4, 0);
		     }else{
		    	 g.drawString("<", 11,4, 0);
		       	 g.drawString("<", 12,4, 0);
		       	 g.drawString("<", 13,4, 0);
		     }
 	       g.drawString(">", sWidth-15+AniTime*2, 4, 0);
		    g.drawString(">", sWidth-16+AniTime*2, 4, 0);
		    g.drawString(">", sWidth-17+AniTime*2, 4, 0);
  		  break;
   	    case 7:
  		   g.setColor(0,66,28);
		   g.fillRoundRect(sWidth/2-38, 7,80, 16, 4, 4);
		   g.setColor(32,144,32);
		   g.fillRoundRect(sWidth/2-40, 5,80, 16, 4, 4);
		   g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
		   g.setColor(255, 255, 255);
		   g.drawString("Game Modes", sWidth/2, 8, Graphics.TOP | Graphics.HCENTER);
		   g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
		   // The narrow layout splits the modes over pages 7 and 8 and keeps the right arrow here;
		   // the wide layout fits all three modes on this page and shows only a left arrow, so
		   // page 7 is its last.
		   if(narrow==1){ 
			   g.drawString("Stage Mode: Break", 6,21, 0);
			   g.drawString("the targeted number",  6,31, 0);
			   g.drawString("of blocks in order",    6,41, 0);
			   g.drawString("to clear the stage!", 6,51, 0);
			   
			   g.drawString("Animal Mode: You",6,61, 0);
			   g.drawString("are an animal on", 6,71, 0);
			   g.drawString("the hunt for its", 6,81, 0);
			   g.drawString("preferred food!", 6,91, 0);
			   
		       g.setColor(255, 0 , 0);
	           // Red copies one pixel up-left of the white lines recolour the mode names at the
	           // start of those lines.
	           g.drawString("Stage Mode:", 5,20,0);
	           g.drawString("Animal Mode:", 5,60,0);
	           if(AniTime==1){
			     g.drawString("<", 9,4, 0);
		       	 g.drawString("<", 10,4, 0);
		       	 g.drawString("<", 11,4, 0);
			   }else{
			   	 g.drawString("<", 11,4, 0);
			     g.drawString("<", 12,4, 0);
			     g.drawString("<", 13,4, 0);
			   }
	           g.drawString(">", sWidth-15+AniTime*2, 4, 0);
			   g.drawString(">", sWidth-16+AniTime*2, 4, 0);
			   g.drawString(">", sWidth-17+AniTime*2, 4, 0);
			   
		   }else{
			  g.drawString("Stage Mode: Break the", 10,26, 0);
			  g.drawString("targeted number of blocks in", 10,41, 0);
			  g.drawString("order to clear the stage!", 10,56, 0);
			  g.drawString("Animal Mode: You are an animal",10,71, 0);
			  g.drawString("on the hunt for its preferred",10,86, 0);
			  g.drawString("food!", 10,101, 0);
			  g.drawString("Skill Mode: Without limitations!!", 10,116, 0);
			  
			  g.setColor(255, 0 , 0);
  	          g.drawString("Stage Mode:", 9,25,0);
  	          g.drawString("Animal Mode:", 9,70,0);
  	          g.drawString("Skill Mode:", 9,115,0);
			   
		      g.setColor(255, 0 , 0);
		      // With no right arrow, the wide page 7 bounces its left arrow by AniTime*2 instead.
		      g.drawString("<", 11+AniTime*2, 4, 0);
		      g.drawString("<", 12+AniTime*2, 4, 0);
		      g.drawString("<", 13+AniTime*2, 4, 0);
		   }
  		  break;
   	    case 8:
  		   g.setColor(0,66,28);
		   g.fillRoundRect(sWidth/2-38, 7,80, 16, 4, 4);
		   g.setColor(32,144,32);
		   g.fillRoundRect(sWidth/2-40, 5,80, 16, 4, 4);
		   g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
		   g.setColor(255, 255, 255);
		   g.drawString("Game Modes", sWidth/2, 8, Graphics.TOP | Graphics.HCENTER);
		   g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
		   
		   // Page 8 carries the skill mode text that the narrow page 7 leaves out, and shows only
		   // the left arrow.
		   g.drawString("Skill Mode:", 6,26, 0);
		   g.drawString("Without limitations!!", 6,36, 0);
		   
		   g.setColor(255, 0 , 0);
           g.drawString("Skill Mode:", 5,25,0);
           	      
		   g.setColor(255, 0 , 0);
		   g.drawString("<", 11+AniTime*2, 4, 0);
		   g.drawString("<", 12+AniTime*2, 4, 0);
		   g.drawString("<", 13+AniTime*2, 4, 0);
  		 
  		  break;	
   	    }
   	
    }
    /**
     * Paints the settings screen's fixed layer into buf; GOption then draws the sound level over
     * it, and LSH_Text case 3 the labels.
     */
    void GOptionS(Graphics g){                                                      //옵션 설정
          buf.setColor(219, 73, 255);
  	      buf.fillRect(0, 0, sWidth, sHeight);
  	      buf.setColor(255, 219,0);
  	      buf.drawRect(1,1,sWidth-2, sHeight-2);
  	      buf.drawRect(2,2,sWidth-4, sHeight-4);
  	      buf.drawRect(3,3,sWidth-6, sHeight-6);
  	      buf.drawImage(menu[16], sWidth/2,  sHeight-15,    Graphics.TOP | Graphics.HCENTER);
  	      
          buf.setColor(0,66,28);
  		  buf.fillRoundRect(sWidth/2-38, 7,80, 16, 4, 4);
  		  buf.setColor(32,144,32);
  		  buf.fillRoundRect(sWidth/2-40, 5,80, 16, 4, 4);

          buf.drawImage(menu[2], 5, sHeight-31,    Graphics.TOP | Graphics.LEFT);
  		  buf.drawImage(menu[3], sWidth-5, sHeight-31,    Graphics.TOP | Graphics.RIGHT);
    }
    
    /**
     * Shows Gsound as up to five red bars, each 3 pixels right of the last and 2 pixels taller, so
     * Gsound 3 draws heights 3, 5 and 7. The bars go into buf, while OFF is written on g directly.
     */
    void GOption(Graphics g, int g2n){
           g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, 
               Font.SIZE_MEDIUM));  
           g.setColor(25, 25, 255);
           buf.setColor(219, 73, 255);
           // The 15-by-12 fill in the background colour spans x sWidth/2+25 to +39 and y
           // sHeight/2-15 to -3, covering every bar position, so a lower level leaves no stale bar
           // behind.
           buf.fillRect(sWidth/2+32-7, sHeight/2-15, 15, 12); 
           if(Gsound > 0){
       	    buf.setColor(255, 0, 0);
       	    if(Gsound > 0){  buf.fillRect(sWidth/2+32-7,  sHeight/2+8-15, 2, 3); }
       	    if(Gsound > 1){  buf.fillRect(sWidth/2+35-7, sHeight/2+6-15, 2, 5); }
       	    if(Gsound > 2){  buf.fillRect(sWidth/2+38-7, sHeight/2+4-15, 2, 7); }
       	    if(Gsound > 3){  buf.fillRect(sWidth/2+41-7, sHeight/2+2-15, 2, 9); }
       	    if(Gsound > 4){  buf.fillRect(sWidth/2+44-7, sHeight/2-15, 2, 11); }
          }else{  g.drawString("OFF", sWidth/2+32-7, sHeight/2-15-4, 0);  }
   	  
           g.setColor(255, 255, 255); 
  	       // Advanced without a wrap here; the next method that compares it with its own limit
  	       // sets it back to 0 once it is past that limit.
  	       AniTime++;
      }
  
  /**
   * cursor 1 frames the bar at sHeight/2-20, 2 the one at sHeight/2-5 and 3 the start menu's extra
   * bar at sHeight/2+10; the light outline with dark bottom and right edges makes the bar look
   * raised.
   */
  void GameMenuImg(Graphics g,int cursor){
 	 g.setColor(255, 182,255);
     g.drawRect(sWidth/2-49,sHeight/2-36+cursor*15, 100, 15);
 	 g.setColor(146,36,171);
 	 g.drawRect(sWidth/2-49,sHeight/2-21+cursor*15, 99, 1);
 	 g.drawRect(sWidth/2+51,sHeight/2-35+cursor*15, 1, 14);
 	 
 	
 }	
    
 /**
  * Paints the play screen's fixed layer into buf: red frame, black board and target panel, stage
  * label, and bomb counter.
  */
 void BackgroundSave(Graphics g){                                                      //기본 백그라운드 이미지 (스테이지등등등)
		           // Dropped by 10 to the 210 layout for the body and raised again at the end;
		           // keep the two paired, since every other method reads sHeight as 220.
		           sHeight-=10;          
                   //실시간 저장 이미지 (게임판)
 	               buf.setColor(255, 0,0);
                   buf.fillRect(0, 0, sWidth, sHeight+10);
                   
                   buf.setColor(0, 0,0);
                   // Each black area is two overlapping rectangles, one a pixel wider and one a
                   // pixel taller, which clips the corners; the board spans x 3 to GWidth*13+5.
                   buf.fillRect(3, sHeight-(GHeight*13+4)+1,   GWidth*13+2, GHeight*13-2);
                   buf.fillRect(5, sHeight-(GHeight*13+4),     GWidth*13-2, GHeight*13);
                   // The panel right of the board is built the same way, from GWidth*13+7 to 5
                   // pixels short of the right edge.
                   buf.fillRect(GWidth*13+7, sHeight-(GHeight*13+4)+1,  sWidth-(GWidth*13+12)+2, GHeight*13-2);
                   buf.fillRect(GWidth*13+8, sHeight-(GHeight*13+4),    sWidth-(GWidth*13+12), GHeight*13);
                   // The 30-by-14 black box above the board lies behind the preview pair, which
                   // NextPair draws at columns GWidth/2 and GWidth/2+1 on row StartY-13.
                   buf.fillRect(GWidth/2*13+2, StartY-14, 30, 14);
                   buf.setColor(255, 146,0);
                   buf.fillRect(0, 0, 1, sHeight);
                   // Orange lines along the left and top edges and dark red lines along the right
                   // and bottom edges give the frame a bevel; the right and bottom ones add 10 to
                   // reach the buffer's full height.
                   buf.fillRect(0, 0, sWidth, 2);
                   buf.setColor(146, 0,0);
                   buf.fillRect((sWidth-2), 1, 2, sHeight-1+10);
                   buf.fillRect(1, (sHeight-2)+10, sWidth-1, 2);
                   buf.drawImage(images[31], 4, StartY-13,Graphics.TOP | Graphics.LEFT);
				   
                   // images[24] and the bomb digit go in the strip below y=207 that the buffer's
                   // extra 10 rows provide.
                   buf.drawImage(images[24], sWidth/2-12,  sHeight-3,    Graphics.TOP | Graphics.LEFT);
				   // The bomb count digit; bombs must stay within 0..10 to index digits.
				   buf.drawImage(digits[bombs], sWidth/2+3,  sHeight-1,    Graphics.TOP | Graphics.LEFT);
				   sHeight+=10;
				   
 }
 
 //////bb@@     스테이지    @@@@@@@@@@bb/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
 void StageModeInit(Graphics g3, int steage)                 //1차 스테이지 
 {                       
 	             
 	 // Each stage sets the frames per row (SpeedEnd, from 8 down to 1), the highest code dealt
 	 // (BlockKinds), the panel targets (row 0 codes, row 1 counts), BombDrop and the item roll
 	 // range itemP, and RBImg then draws the panel. A stage number outside 1 to 9 changes nothing.
 	 switch(steage){   

 	// Stage 1 asks for five each of codes 3, 5, 7 and 9 at the slowest speed; stages 2 and 3 raise
 	// the counts to 10 and 15 while SpeedEnd falls to 4 and 2.
 	case 1:
 		   SpeedStart=0; SpeedEnd=8; BlockKinds=9;               //1단계			 
 		   REBlack[0][1]=3; REBlack[0][2]=5; REBlack[0][3]=7;  REBlack[0][4]=9;  REBlack[0][5]=0; REBlack[0][6]=0;
           REBlack[1][1]=5; REBlack[1][2]=5; REBlack[1][3]=5;  REBlack[1][4]=5;  REBlack[1][5]=0;  REBlack[1][6]=0;
           BombDrop=1; itemP=50;
		   RBImg(g3);
    	break;

    case 2:
    	SpeedStart=0; SpeedEnd=4; BlockKinds=9;               //2단계			 
		REBlack[0][1]=3; REBlack[0][2]=5; REBlack[0][3]=7;  REBlack[0][4]=9;  REBlack[0][5]=0; REBlack[0][6]=0;
		REBlack[1][1]=10; REBlack[1][2]=10; REBlack[1][3]=10;  REBlack[1][4]=10;  REBlack[1][5]=0;  REBlack[1][6]=0;
        itemP=50; BombDrop=1;
 	    RBImg(g3);
        break;

    case 3:
    	SpeedStart=0; SpeedEnd=2; BlockKinds=9;               //3단계			 
		REBlack[0][1]=3; REBlack[0][2]=5; REBlack[0][3]=7;  REBlack[0][4]=9;  REBlack[0][5]=0; REBlack[0][6]=0;
		REBlack[1][1]=15; REBlack[1][2]=15; REBlack[1][3]=15;  REBlack[1][4]=15;  REBlack[1][5]=0;  REBlack[1][6]=0;
        BombDrop=1; itemP=50;
	    RBImg(g3);
        break;
        
    // From stage 4 BlockKinds 11 lets NextPair deal codes 10 and 11, and a fifth target slot opens
    // with code 3.
    case 4:
    	SpeedStart=0; SpeedEnd=4; BlockKinds=11;               //4단계			 
		REBlack[0][1]=9; REBlack[0][2]=5; REBlack[0][3]=7;  REBlack[0][4]=11;  REBlack[0][5]=3; REBlack[0][6]=0;
		REBlack[1][1]=5; REBlack[1][2]=5; REBlack[1][3]=5;  REBlack[1][4]=5;  REBlack[1][5]=5;  REBlack[1][6]=0;
        BombDrop=1; itemP=50;
        RBImg(g3);
        break;

    case 5:
    	SpeedStart=0; SpeedEnd=2; BlockKinds=11;               //5단계			 
		REBlack[0][1]=9; REBlack[0][2]=5; REBlack[0][3]=7;  REBlack[0][4]=11;  REBlack[0][5]=3; REBlack[0][6]=0;
		REBlack[1][1]=10; REBlack[1][2]=10; REBlack[1][3]=10;  REBlack[1][4]=10;  REBlack[1][5]=10;  REBlack[1][6]=0;
	    BombDrop=1; itemP=50;
		RBImg(g3);
        break;
        
    case 6:
    	SpeedStart=0; SpeedEnd=1; BlockKinds=13;               //6단계			 
		REBlack[0][1]=13; REBlack[0][2]=9; REBlack[0][3]=7;  REBlack[0][4]=11;  REBlack[0][5]=3; REBlack[0][6]=0;
        REBlack[1][1]=15; REBlack[1][2]=15; REBlack[1][3]=15;  REBlack[1][4]=15;  REBlack[1][5]=15;  REBlack[1][6]=0;
	    BombDrop=1; itemP=50;
		RBImg(g3);
        break;
        
    // Stages 7 and 8 use all six slots, and stage 8 widens the item roll to 1 to 55.
    case 7:
    	SpeedStart=0; SpeedEnd=4; BlockKinds=15;               //7단계			 
		REBlack[0][1]=15; REBlack[0][2]=13; REBlack[0][3]=7;  REBlack[0][4]=11;  REBlack[0][5]=3; REBlack[0][6]=5;
		REBlack[1][1]=10; REBlack[1][2]=10; REBlack[1][3]=10;  REBlack[1][4]=10;  REBlack[1][5]=10;  REBlack[1][6]=10;
        BombDrop=1; itemP=50;
	    RBImg(g3);
        break; 

    case 8:
    	SpeedStart=0; SpeedEnd=2; BlockKinds=15;               //8단계			 
		REBlack[0][1]=15; REBlack[0][2]=13; REBlack[0][3]=9;  REBlack[0][4]=11;  REBlack[0][5]=3; REBlack[0][6]=7;
        REBlack[1][1]=15; REBlack[1][2]=15; REBlack[1][3]=15;  REBlack[1][4]=15;  REBlack[1][5]=15;  REBlack[1][6]=15;
	    BombDrop=1; itemP=55;
		RBImg(g3);
        break; 

    case 9:
    	SpeedStart=0; SpeedEnd=1; BlockKinds=17;               //9단계			 
		// Stage 9 sets every count to 0 and BombDrop=-1, so no target count is tracked on this stage.
		REBlack[0][1]=16; REBlack[0][2]=14; REBlack[0][3]=12;  REBlack[0][4]=10;  REBlack[0][5]=6; REBlack[0][6]=4;
        REBlack[1][1]=0; REBlack[1][2]=0; REBlack[1][3]=0;  REBlack[1][4]=0;  REBlack[1][5]=0;  REBlack[1][6]=0;
	    BombDrop=-1; itemP=50;
		RBImg(g3);
        break;
  		}
 	
 }
 
 void AnimalModeInit(Graphics g3, int steage)                 //2차 스테이지 
 {                       

 	// All six slots show codes, but only one carries a count: the slot equal to the stage number
 	// for stages 1 to 5, and slot 6 for stages 6 to 8, the same slot GStart shows.
 	switch(steage){

	// Stage 1 counts five of code 3 in slot 1.
	case 1:
		SpeedStart=0; SpeedEnd=8; BlockKinds=9;               //1단계			 
   		REBlack[0][1]=3; REBlack[0][2]=5; REBlack[0][3]=7;  REBlack[0][4]=9;  REBlack[0][5]=11; REBlack[0][6]=13;
        REBlack[1][1]=5; REBlack[1][2]=0; REBlack[1][3]=0;  REBlack[1][4]=0;  REBlack[1][5]=0;  REBlack[1][6]=0;
        BombDrop=1; itemP=50;
		RBImg(g3);
		break;

	case 2:
		SpeedStart=0; SpeedEnd=4; BlockKinds=9;               //2단계			 
   		REBlack[0][1]=3; REBlack[0][2]=5; REBlack[0][3]=7;  REBlack[0][4]=9; REBlack[0][5]=11; REBlack[0][6]=13;
        REBlack[1][1]=0; REBlack[1][2]=10; REBlack[1][3]=0;  REBlack[1][4]=0;  REBlack[1][5]=0;  REBlack[1][6]=0;
        itemP=50; BombDrop=1;
		RBImg(g3);
		break;

	case 3:
		SpeedStart=0; SpeedEnd=2; BlockKinds=9;               //3단계			 
   		REBlack[0][1]=3; REBlack[0][2]=5; REBlack[0][3]=7;  REBlack[0][4]=9; REBlack[0][5]=11; REBlack[0][6]=13;
        REBlack[1][1]=0; REBlack[1][2]=0; REBlack[1][3]=15;  REBlack[1][4]=0;  REBlack[1][5]=0;  REBlack[1][6]=0;
        BombDrop=1; itemP=50;
    	RBImg(g3);
		break;

	case 4:
		SpeedStart=0; SpeedEnd=4; BlockKinds=11;               //4단계			 
   		REBlack[0][1]=3; REBlack[0][2]=5; REBlack[0][3]=7;  REBlack[0][4]=9; REBlack[0][5]=11; REBlack[0][6]=13;
        REBlack[1][1]=0; REBlack[1][2]=0; REBlack[1][3]=0;  REBlack[1][4]=5;  REBlack[1][5]=0;  REBlack[1][6]=0;
        BombDrop=1; itemP=50;
       	RBImg(g3);
		break;

	case 5:
		SpeedStart=0; SpeedEnd=2; BlockKinds=11;               //5단계			 
   		REBlack[0][1]=3; REBlack[0][2]=5; REBlack[0][3]=7;  REBlack[0][4]=9; REBlack[0][5]=11; REBlack[0][6]=13;
        REBlack[1][1]=0; REBlack[1][2]=0; REBlack[1][3]=0;  REBlack[1][4]=0;  REBlack[1][5]=10;  REBlack[1][6]=0;
        BombDrop=1; itemP=50;
       	RBImg(g3);
		break;

	case 6:
		SpeedStart=0; SpeedEnd=1; BlockKinds=13;               //6단계			 
   		REBlack[0][1]=3; REBlack[0][2]=5; REBlack[0][3]=7;  REBlack[0][4]=9; REBlack[0][5]=11; REBlack[0][6]=13;
        REBlack[1][1]=0; REBlack[1][2]=0; REBlack[1][3]=0;  REBlack[1][4]=0;  REBlack[1][5]=0;  REBlack[1][6]=15;
	    BombDrop=1; itemP=50;
	    RBImg(g3);	
		break;

	case 7:
		SpeedStart=0; SpeedEnd=4; BlockKinds=15;               //7단계			 
       	REBlack[0][1]=5; REBlack[0][2]=7; REBlack[0][3]=9;  REBlack[0][4]=11; REBlack[0][5]=13; REBlack[0][6]=15;
        REBlack[1][1]=0; REBlack[1][2]=0; REBlack[1][3]=0;  REBlack[1][4]=0;  REBlack[1][5]=0;  REBlack[1][6]=10;
    	BombDrop=1; itemP=50;
    	RBImg(g3);
		break;

	case 8:
		SpeedStart=0; SpeedEnd=2; BlockKinds=17;               //8단계			 
   		REBlack[0][1]=7; REBlack[0][2]=9; REBlack[0][3]=11;  REBlack[0][4]=13; REBlack[0][5]=15; REBlack[0][6]=17;
        REBlack[1][1]=0; REBlack[1][2]=0; REBlack[1][3]=0;  REBlack[1][4]=0;  REBlack[1][5]=0;  REBlack[1][6]=15;
	    BombDrop=1; itemP=55;
		RBImg(g3);
		break;

	// Stage 9 uses exactly the table of stage mode's stage 9.
	case 9:
		SpeedStart=0; SpeedEnd=1; BlockKinds=17;               //9단계			 
   		REBlack[0][1]=16; REBlack[0][2]=14; REBlack[0][3]=12;  REBlack[0][4]=10;  REBlack[0][5]=6; REBlack[0][6]=4;
        REBlack[1][1]=0; REBlack[1][2]=0; REBlack[1][3]=0;  REBlack[1][4]=0;  REBlack[1][5]=0;  REBlack[1][6]=0;
	    BombDrop=-1; itemP=50;
		RBImg(g3);
		break;
 	}
 	
 }
 
 void SkillModeInit(Graphics g3)                 //3차 스테이지 
 {                       
		// The stage-9 table with SpeedEnd 2 instead of 1, so a row drops every 3 calls instead of
		// every 2; Steage is left as it was.
		SpeedStart=0; SpeedEnd=2; BlockKinds=17;
		REBlack[0][1]=16; REBlack[0][2]=14; REBlack[0][3]=12;  REBlack[0][4]=10;  REBlack[0][5]=6; REBlack[0][6]=4;
		REBlack[1][1]=0; REBlack[1][2]=0; REBlack[1][3]=0;  REBlack[1][4]=0;  REBlack[1][5]=0;  REBlack[1][6]=0;
		BombDrop=-1; itemP=50;
		RBImg(g3);		
 }
 
 /**
  * Redraws the target panel, the stage digit and the score in buf. Unlike NextPair it shows only
  * the codes, so the counts and the cleared overlay appear at the next NextPair.
  */
 void RBImg(Graphics g3){
	 
	 buf.setColor(0, 0,0);
	 // With sHeight 220 the panel top sHeight-(GHeight*13+4)-10 equals StartY, the 210 layout's
	 // board top.
	 buf.fillRect(GWidth*13+8, sHeight-(GHeight*13+4)-10,   sWidth-(GWidth*13+12), GHeight*13);
	 // Slots stack bottom up 15 pixels apart: slot 1 at sHeight-24 and slot 6 at sHeight-99.
	 for(int slot=6; slot>0; slot--){
		 if(REBlack[0][slot]>0){
			 buf.drawImage(images[REBlack[0][slot]], BEx, sHeight-(slot)*15-9,    Graphics.VCENTER | Graphics.HCENTER); 
		 }
	 }
	 // digits has 11 slots, so Steage must stay within 0 to 10 here.
	 buf.drawImage(digits[Steage], 30, StartY-13,Graphics.TOP | Graphics.LEFT); 
	 GScoreImg(g3);  
 }
 
 /**
  * Six-digit score from the digits images, 6 pixels apart. For example, Score=12345 draws
  * 0,1,2,3,4,5. Digits above the sixth are dropped by the %1000000.
  */
 void GScoreImg(Graphics g3){
	// Each place is Score modulo the next power of ten divided by its own: for Score 12345 the
	// third digit is 12345%10000/1000=2.
	buf.drawImage(digits[Score%1000000/100000], sWidth/2+20, StartY-13, Graphics.TOP|Graphics.LEFT);
    buf.drawImage(digits[Score%100000/10000], sWidth/2+26, StartY-13, Graphics.TOP|Graphics.LEFT);
    buf.drawImage(digits[Score%10000/1000], sWidth/2+32, StartY-13, Graphics.TOP|Graphics.LEFT);
    buf.drawImage(digits[Score%1000/100], sWidth/2+38, StartY-13, Graphics.TOP|Graphics.LEFT);
	buf.drawImage(digits[Score%100/10], sWidth/2+44, StartY-13, Graphics.TOP|Graphics.LEFT);
	buf.drawImage(digits[Score%10], sWidth/2+50, StartY-13, Graphics.TOP|Graphics.LEFT);
 }
 
 void GameInit(Graphics g3){
	// Clears the whole grid, margin included, so no block or floor value from the last game
	// survives.
	for(int nJ=0;  nJ<=GHeight+3; nJ++){
     for(int nI=0;  nI<=GWidth+3; nI++){
       Shape[nI][nJ] = 0;
     }
    }
	// Row GHeight becomes the floor code 30: every landing test reads the cell below, and a
	// non-zero value there stops a block on row GHeight-1. Bfalls depends on this to find a
	// resting row.
	for(int nI=0;  nI<=GWidth; nI++){
         Shape[nI][GHeight] = 30;
      }
	// Indices 0 to 10 of the 13-slot arrays are reset; CBlockAni uses 1 to 9.
	for(int k=0; k<=10; k++){
		AgainX[k]=-1; AgainY[k]=-1;
	}
  	// Clears codes and counts of slots 1 to 6 before the mode table writes them.
  	for(int k=1; k<7; k++){
  		REBlack[0][k] = 0;
  		REBlack[1][k] = 0;
  	}
  	// The pair enters side by side at row 0, the first half at column GWidth/2 and the second one
  	// column to its right.
  	Bx = GWidth/2;
	Bxx = Bx+1; Aniy = 0;
	Byy=0; By=0; Chain=0;
	// Loads the stage table after clearing REBlack, and only then calls NextPair twice. NextPair reads
	// BlockKinds and itemP, and it needs two calls to fill both the current pair and the preview pair.
	if(SteageType==1){ StageModeInit(g3,Steage); }
	if(SteageType==2){ AnimalModeInit(g3,Steage); }
	if(SteageType==3){ SkillModeInit(g3);}
	NextPair(g3); NextPair(g3);      	 
 }
 
 void ReInit(Graphics g3){
 	 // Starts the next pair without touching the grid, targets or score; one NextPair is enough
 	 // because the preview already holds the next codes.
 	 Bx = GWidth/2; Bxx = Bx+1; Byy=0; By=0;
 	 for(int k=0; k<=10; k++){
 		AgainX[k]=-1; AgainY[k]=-1;
 	 }
 	 // SpeedStart back at 0 gives the new pair a full row's worth of waiting frames before its
 	 // first drop.
 	 SpeedStart=0;
 	 Aniy = 0; Chain=0; 
     NextPair(g3);
 }
  //////bb@@   게임시작      @@@@@@@@@@bb//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
 void GameLoop(Graphics g3)
 {                       
 	// BrickOX runs first: a half that lands is written into buf and its code set to 75, so the
 	// buffer copy shows it and the checks below skip it.
 	BrickOX(g3);
 	g3.drawImage(bufimg, 0, 0,    Graphics.TOP | Graphics.LEFT);
 	
 	// Only codes below 26 are drawn as falling; 50 and 75 mark halves that have stopped. Aniy adds
 	// 6 pixels once a half has waited past the middle of its row.
 	if(Bshape<26){     //첫번째 블럭
     	g3.drawImage(images[Bshape], Bx*13+4, By*13+StartY+Aniy,  Graphics.TOP | Graphics.LEFT);
	}
	
	if(Bshape1<26){
		g3.drawImage(images[Bshape1], Bxx*13+4, Byy*13+StartY+Aniy,  Graphics.TOP | Graphics.LEFT);  
	}
 }
 
////////위로 가는 애니메이션
 void UPAniImg(Graphics g3, int nB){
 	// Moves the animal one cell up over two calls. nB 1 erases the current cell and the lower part
 	// of the one above in buf, shows Bani[zoo+4] straddling them and empties the current cell in
 	// Shape; nB 2 steps ChBy up, erases and empties that cell and shows Bani[zoo+5] there, so the
 	// next CBlockAni searches around the new cell.
 	switch(nB){
 	case 1:
        buf.setColor(0, 0,0);
        // The 20-pixel-tall erase starts 7 pixels above the cell and takes in the bottom of the
        // cell above.
        buf.fillRect(ChBx*13+4, ChBy*13-7+StartY, 13, 20); 
        g3.drawImage(bufimg, 0, 0,    Graphics.TOP | Graphics.LEFT);
        
        g3.drawImage(Bani[zoo+4], ChBx*13+10, ChBy*13+StartY, Graphics.VCENTER|Graphics.HCENTER); 
       	Shape[ChBx][ChBy] = 0;
 		break;
 	case 2:
 		ChBy--; 
        buf.setColor(0, 0,0);
        buf.fillRect(ChBx*13+4, ChBy*13+StartY, 13, 13); 
        Shape[ChBx][ChBy] = 0;
        g3.drawImage(bufimg, 0, 0,    Graphics.TOP | Graphics.LEFT);
        
        g3.drawImage(Bani[zoo+5], ChBx*13+10, ChBy*13+StartY+6, Graphics.VCENTER|Graphics.HCENTER); 
 		break;
 	}
 }
 
 ////////오른쪽으로 가는 애니매이션
  void RIGHTAniImg(Graphics g3, int nB){
  	// Same two-call walk as UPAniImg toward the right neighbour, with Bani[zoo+6] and Bani[zoo+7];
  	// phase 1 erases 20 pixels wide, 7 of them in the right neighbour.
  	switch(nB){
  	case 1:
         buf.setColor(0, 0,0);
         buf.fillRect(ChBx*13+4, ChBy*13+StartY, 20, 13); 
         g3.drawImage(bufimg, 0, 0,    Graphics.TOP | Graphics.LEFT);
         
         g3.drawImage(Bani[zoo+6], ChBx*13+16, ChBy*13+StartY+6, Graphics.VCENTER|Graphics.HCENTER); 
        	Shape[ChBx][ChBy] = 0;
  		break;
  	case 2:
  		ChBx++;
         buf.setColor(0, 0,0);
         buf.fillRect(ChBx*13+4, ChBy*13+StartY, 13, 13); 
         Shape[ChBx][ChBy] = 0;
         g3.drawImage(bufimg, 0, 0,    Graphics.TOP | Graphics.LEFT);
         
         g3.drawImage(Bani[zoo+7], ChBx*13+10, ChBy*13+StartY+6, Graphics.VCENTER|Graphics.HCENTER); 
  		break;
  	}
  }
  
  ////////아래로 가는 애니매이션
  void DOWNAniImg(Graphics g3, int nB){
   	// Same walk downward with Bani[zoo+9] and Bani[zoo+10]; phase 1 draws the sprite 13 pixels
   	// lower than the cell's own centre so it straddles the cell below.
   	switch(nB){
   	case 1:
          buf.setColor(0, 0,0);
          buf.fillRect(ChBx*13+4, ChBy*13+StartY, 13, 20); 
          g3.drawImage(bufimg, 0, 0,    Graphics.TOP | Graphics.LEFT);
          
          g3.drawImage(Bani[zoo+9], ChBx*13+10, ChBy*13+13+StartY, Graphics.VCENTER|Graphics.HCENTER); 
         	Shape[ChBx][ChBy] = 0;
   		break;
   	case 2:
   		ChBy++;
          buf.setColor(0, 0,0);
          buf.fillRect(ChBx*13+4, ChBy*13+StartY, 13, 13); 
          Shape[ChBx][ChBy] = 0;
          g3.drawImage(bufimg, 0, 0,    Graphics.TOP | Graphics.LEFT);
         
          g3.drawImage(Bani[zoo+10], ChBx*13+10, ChBy*13+StartY+6, Graphics.VCENTER|Graphics.HCENTER); 
   		break;
   	}
   }
  
  ////////왼쪽으로 가는 애니매이션
   void LEFTAniImg(Graphics g3, int nB){
   	// Same walk leftward with Bani[zoo+1] and Bani[zoo+2]; phase 1 erases from 7 pixels left of
   	// the cell.
   	switch(nB){
   	case 1:
          buf.setColor(0, 0,0);
          buf.fillRect(ChBx*13-3, ChBy*13+StartY, 20, 13); 
          g3.drawImage(bufimg, 0, 0,    Graphics.TOP | Graphics.LEFT);
          
          g3.drawImage(Bani[zoo+1], ChBx*13+3, ChBy*13+StartY+6, Graphics.VCENTER|Graphics.HCENTER); 
         	Shape[ChBx][ChBy] = 0;
   		break;
   	case 2:
   		ChBx--; 
          buf.setColor(0, 0,0);
          buf.fillRect(ChBx*13+4, ChBy*13+StartY, 13, 13); 
          Shape[ChBx][ChBy] = 0;
          g3.drawImage(bufimg, 0, 0,    Graphics.TOP | Graphics.LEFT);
         
          g3.drawImage(Bani[zoo+2], ChBx*13+10, ChBy*13+StartY+6, Graphics.VCENTER|Graphics.HCENTER); 
   		break;
   	}
   }
    
 //////////////////////별 애니메이션!
   void StarAni(Graphics g3, int nB){
  	// Three sparkle frames over cell ChBx/ChBy from menu[0] and menu[1]. Frame 1 erases the cell
  	// in buf for good and refreshes the bomb digit, frame 2 shows the animal Bani[zoo] there, and
  	// frames 1 and 3 add images[23] once Chain is above 10.
  	switch(nB){
  	case 1:
         buf.setColor(0, 0,0);
         buf.fillRect(ChBx*13+4, ChBy*13+StartY, 13, 13); 
         
         // The bomb counter digit is refreshed in the buffer, so the new bombs value stays visible.
         buf.drawImage(digits[bombs], sWidth/2+3,  sHeight-11,    Graphics.TOP | Graphics.LEFT);
         // sHeight-11 is 209 with sHeight 220, the same spot BackgroundSave reaches with sHeight-1
         // on its lowered height.
         g3.drawImage(bufimg, 0, 0,    Graphics.TOP | Graphics.LEFT);
       if(Chain>10){
         g3.drawImage(images[23], ChBx*13+10, ChBy*13+StartY+6, Graphics.VCENTER|Graphics.HCENTER);
       }
         g3.drawImage(menu[0], ChBx*13+12, ChBy*13+StartY+10, Graphics.VCENTER|Graphics.HCENTER);
         g3.drawImage(menu[1], ChBx*13+5, ChBy*13+StartY+10, Graphics.VCENTER|Graphics.HCENTER);
         g3.drawImage(menu[1], ChBx*13+12, ChBy*13+StartY+4, Graphics.VCENTER|Graphics.HCENTER);
         g3.drawImage(menu[1], ChBx*13+20, ChBy*13+StartY+12, Graphics.VCENTER|Graphics.HCENTER);
  		break;
  	case 2:
        g3.drawImage(bufimg, 0, 0,    Graphics.TOP | Graphics.LEFT); 
        g3.drawImage(Bani[zoo], ChBx*13+10, ChBy*13+StartY+6, Graphics.VCENTER|Graphics.HCENTER);
        g3.drawImage(menu[1], ChBx*13+12, ChBy*13+StartY+10, Graphics.VCENTER|Graphics.HCENTER);
        g3.drawImage(menu[1], ChBx*13+7, ChBy*13+StartY+6, Graphics.VCENTER|Graphics.HCENTER);
        g3.drawImage(menu[0], ChBx*13+5, ChBy*13+StartY+10, Graphics.VCENTER|Graphics.HCENTER);
        g3.drawImage(menu[0], ChBx*13+12, ChBy*13+StartY+4, Graphics.VCENTER|Graphics.HCENTER);
        g3.drawImage(menu[0], ChBx*13+20, ChBy*13+StartY+12, Graphics.VCENTER|Graphics.HCENTER);
  		break;
  	case 3:
  		g3.drawImage(bufimg, 0, 0,    Graphics.TOP | Graphics.LEFT);  
  		if(Chain>10){
          g3.drawImage(images[23], ChBx*13+10, ChBy*13+StartY+6, Graphics.VCENTER|Graphics.HCENTER);
        }
  		g3.drawImage(menu[0], ChBx*13+4, ChBy*13+StartY+6, Graphics.VCENTER|Graphics.HCENTER);
        g3.drawImage(menu[1], ChBx*13+5, ChBy*13+StartY+10, Graphics.VCENTER|Graphics.HCENTER);        
        g3.drawImage(menu[0], ChBx*13+18, ChBy*13+StartY+2, Graphics.VCENTER|Graphics.HCENTER);
        g3.drawImage(menu[1], ChBx*13+20, ChBy*13+StartY+16, Graphics.VCENTER|Graphics.HCENTER);
  		break;
  	}
   }
 //////////////////////빈블럭으로 떨어져라!!
   int BlockDown(Graphics g3, int phase){
      // Applies gravity in two phases. Phase 1 redraws every block that has an empty cell below it
      // half a cell lower in buf, leaving Shape as is, and returns 5; phase 2 moves each such
      // block down one row in both Shape and buf. Any other phase only resets Chain and returns 5.
      int next = 5;
      if(phase==2){ next=2; }
      // Rows are scanned bottom up, so a block moved into row nE+1 is not visited again and falls
      // at most one row per call, while a column stack still drops together: blocks at rows 5 and
      // 6 over an empty row 7 end up at 6 and 7.
      for(int nE=GHeight-2;  nE>=0; nE--){
      for(int nR=0;  nR<=GWidth; nR++){
       if(phase==1){
    	 if(Shape[nR][nE]>0 && Shape[nR][nE+1] == 0){
            buf.setColor(0, 0,0);
            buf.fillRect(nR*13+4, nE*13+StartY, 13, 13);
            buf.drawImage(images[Shape[nR][nE]], nR*13+4, nE*13+StartY+6,  Graphics.TOP | Graphics.LEFT);
         }
       }
       if(phase==2){
    	 if(Shape[nR][nE]>0 && Shape[nR][nE+1] == 0){
            buf.setColor(0, 0,0);
            buf.fillRect(nR*13+4, nE*13+StartY, 13, 13);
            buf.drawImage(images[Shape[nR][nE]], nR*13+4, nE*13+StartY+13,  Graphics.TOP | Graphics.LEFT);
            Shape[nR][nE+1] = Shape[nR][nE]; Shape[nR][nE] = 0;
            // The return value becomes 5 if any moved block still has an empty cell below it, and
            // otherwise stays 2 for phase=2. Chain is reset to 0 on each call.
            if(Shape[nR][nE+2] == 0){  next=5; }
         }
       }
      }
     }
      Chain = 0; 
      return next; 
   }
   
   /**
    * Turns the raw active code that CheckBlock left in zoo into the first Bani index of that
    * animal: 1 gives 0, 2 gives 11, and 4, 6 ... 16 give 22, 33 ... 88, 11 apart. Any other value
    * stays as it is.
    */
   void Nzoo(){
	   switch(zoo){
		case 1:   zoo=0;
		break;
		case 2:   zoo=11;
		break;
		case 4:   zoo=22;
		break;
		case 6:   zoo=33;
		break;
		case 8:   zoo=44;
		break;
		case 10:   zoo=55;
		break;
		case 12:   zoo=66;
		break;
		case 14:   zoo=77;
		break;
		case 16:   zoo=88;
		break;
		}
   }
   
   int CheckBlock(){
   	 // Finds the first active block with its food beside it, scanning rows from GHeight+1 upward
   	 // and columns left to right. Active codes are 1 and the even codes 2 to 16, and the food is
   	 // the code plus one, with 1 also taking 3. Example: a 4 with a 5 below it sets Food 5 and zoo
   	 // 22 and returns 4; with no such pair it returns 3.
   	 int pc=0, next=3;
   	 for(int nE=GHeight+1;  nE>=0; nE--){
	     for(int nR=0;  nR<=GWidth; nR++){
	    	 pc = Shape[nR][nE];
	    	 if(pc>0 && (pc==1 || pc==2 || pc==4 || pc==6 || pc==8 || pc==10 || pc==12 || pc==14 || pc==16)){
	    		 // zoo is overwritten for every active cell tested, so it holds a mapped base only
	    		 // after a match.
	    		 zoo = pc;
	    		 if(pc==1){ pc=2; }
	    		 pc++;
	    		 // Up and left are guarded at row and column 0; right and down read the margin
	    		 // GameInit zeroed or the floor code 30, neither of which matches a food code up
	    		 // to 17.
	    		 if((nE>0 && pc==Shape[nR][nE-1]) || ( pc==Shape[nR+1][nE]) || 
	    			( pc==Shape[nR][nE+1]) || (nR>0 && pc==Shape[nR-1][nE])){
	    			  ChBx = nR; ChBy = nE; 
	    			  Food = pc;
	    			  // On a match the scan records the cell in ChBx/ChBy and the partner code in
	    			  // Food. Nzoo then maps the code to a base index into Bani. nR=50 and nE=0 end
	    			  // both loops after this first match, and the method returns 4 instead of 3.
	    			  Nzoo();
	    			  next = 4;
	    			  nR=50;nE=0;
	    		 }
	    	 }
	     }
     }
   	 return next;
   }
     ///////////////주변에 같은 블럭이 있냐?
     int OXCh(int ok, int ot){
    	 // Returns 1 when any of the four neighbours of cell (ok, ot) holds Food or code 20, else
    	 // 0, the same neighbour test CBlockAni makes but without choosing a direction.
    	 int OXCh=0;
     if( (ot>0 && 20==Shape[ok][ot-1]) || (ot>0 && Food==Shape[ok][ot-1]) || (Food==Shape[ok+1][ot]) || 20==Shape[ok+1][ot] || (Food==Shape[ok][ot+1]) || 20==Shape[ok][ot+1] || 
   		  (ok>0 && 20==Shape[ok-1][ot]) || (ok>0 && Food==Shape[ok-1][ot])){
   			OXCh=1;   		  
   	 }
     return OXCh;  
       }
     ///////////////같은 블럭이 붙은 방향 확인///////////////////////////////////////////
        int CBlockAni(){
        	// Looks around ChBx/ChBy for Food or code 20 in the fixed order up, right, down, left,
        	// takes the first hit as the direction and returns AniOX+6: 6 for none, 7 to 10 for
        	// up, right, down, left. Example: a match only to the right gives AniOX 2 and returns
        	// 8.
        	AniOX = 0;
        	int stone = 0;
        	if( (ChBy>0 && Food==Shape[ChBx][ChBy-1]) || (ChBy>0 && 20==Shape[ChBx][ChBy-1]) ){   //위에 같다!
        		AniOX = 1;
        		// stone marks a step onto a code-20 cell. Such a step does not reduce the stage
        		// targets further down.
        		if(ChBy>0 && 20==Shape[ChBx][ChBy-1]){ stone = 1; }
        	  if((Food==Shape[ChBx+1][ChBy]) || 20==Shape[ChBx+1][ChBy] || (Food==Shape[ChBx][ChBy+1]) || 20==Shape[ChBx][ChBy+1] || 
           	(ChBx>0 && Food==Shape[ChBx-1][ChBy]) || (ChBx>0 && 20==Shape[ChBx-1][ChBy])){
      		// When another neighbour also matches, the cell is stored as a branch point in the
      		// first free AgainX/AgainY slot from 1 to 9; k=11 ends the search, and with all nine
      		// slots taken nothing is stored.
      		for(int k=1; k<10; k++){
      		  if(AgainX[k]==-1){
      			AgainX[k] = ChBx; AgainY[k] = ChBy;
      			k=11;
      		  	}
      		  }
      	    }
           }else if( (Food==Shape[ChBx+1][ChBy]) || 20==Shape[ChBx+1][ChBy] ){         //옆에 같다!
        		AniOX = 2;
        		if(20==Shape[ChBx+1][ChBy]){ stone = 1; }
            	if( (ChBy>0 && Food==Shape[ChBx][ChBy-1]) || (ChBy>0 && 20==Shape[ChBx][ChBy-1]) ||
            	    (Food==Shape[ChBx][ChBy+1]) || 20==Shape[ChBx][ChBy+1] ||
            	    (ChBx>0 && Food==Shape[ChBx-1][ChBy]) || (ChBx>0 && 20==Shape[ChBx-1][ChBy])){
          		for(int k=1; k<10; k++){
          		  if(AgainX[k]==-1){
          		    AgainX[k] = ChBx; AgainY[k] = ChBy;
          		    k=11;
          		  }
          		}
            	} 	   
           }else if( (Food==Shape[ChBx][ChBy+1]) || 20==Shape[ChBx][ChBy+1] ){             //아래도 같다
        		AniOX = 3;
        		if(20==Shape[ChBx][ChBy+1]){ stone = 1; }
        		if( (ChBy>0 && Food==Shape[ChBx][ChBy-1]) || (ChBy>0 && 20==Shape[ChBx][ChBy-1]) ||
        			(Food==Shape[ChBx+1][ChBy]) || 20==Shape[ChBx+1][ChBy] ||
        			(ChBx>0 && Food==Shape[ChBx-1][ChBy]) || (ChBx>0 && 20==Shape[ChBx-1][ChBy])){
        		  for(int k=1; k<10; k++){
        			if(AgainX[k]==-1){
        			  AgainX[k] = ChBx; AgainY[k] = ChBy;
        			  k=11;
        		  		}
        		  	}
        		} 
        	  }else if( (ChBx>0 && Food==Shape[ChBx-1][ChBy]) || (ChBx>0 && 20==Shape[ChBx-1][ChBy]) ){      //왼쪽도 같다
          		AniOX = 4;
          		if(ChBx>0 && 20==Shape[ChBx-1][ChBy]){ stone = 1; }
          		if( (ChBy>0 && Food==Shape[ChBx][ChBy-1]) || (ChBy>0 && 20==Shape[ChBx][ChBy-1]) 
          			|| (Food==Shape[ChBx+1][ChBy]) || 20==Shape[ChBx+1][ChBy] ||
          			(Food==Shape[ChBx][ChBy+1]) || 20==Shape[ChBx][ChBy+1] ){
           	  for(int k=1; k<10; k++){
             	if(AgainX[k]==-1){
                  AgainX[k] = ChBx; AgainY[k] = ChBy;
            	  k=11;
          		  }
        	   }
           	}           	
        }
        	 // Any direction found counts one cleared block. It lowers the matching target count
        	 // in REBlack, adds 10 points, and adds 100 more from the tenth block of the chain on.
        	 // bombs rises by one when the chain reaches exactly 10, up to a maximum of 9.
        	 if(AniOX!=0){
           		for(int i=1;i<7;i++){
           			if(REBlack[0][i] == Food && stone==0){
           			  REBlack[1][i]--;   
           			}
           		}
           		if(Score<999999){ Score+=10; Chain++; if(Chain>9){ if(Chain==10 && bombs<9){bombs++;}  Score+=100; } }
           }   
           return AniOX+6;
        }
     
     //블럭 떨어지는 애니메이션
     void BrickOX(Graphics g3){
  	// Advances the falling pair by one frame. A half still falling (code 49 or less) whose cell
  	// below is empty keeps falling, on its own only when the other half has stopped; otherwise it
  	// lands, going into Shape and buf with its code set to 75. Only the first half records its
  	// landing cell in Ix/Iy, which the line bombs in ItemImg use.
  	if(Bshape<=49){
      if(Shape[Bx][By+1]<=0 &&  ( !(By==GHeight-1) || SpeedStart<SpeedEnd/2-1) ){
         if(Bshape1 > 49){
           // SpeedStart climbs to SpeedEnd and the row advances on the call after it arrives:
           // SpeedEnd 8 moves one row every 9 calls with Aniy 6 from a count of 4, and SpeedEnd 1
           // moves every 2 calls.
           if(SpeedStart>=SpeedEnd){ By++; SpeedStart=0; Aniy = 0;
           }else{ SpeedStart++;
            if(SpeedStart>=SpeedEnd/2){ Aniy = 6; }
           }
         }
  	  }else{
  		// The code goes into Shape before the second half is tested, so a second half stacked on
  		// this one sees it occupied.
  		Shape[Bx][By] = Bshape;
  		Ix=Bx; Iy=By;
  		buf.drawImage(images[Bshape], Bx*13+4, By*13+StartY, Graphics.TOP | Graphics.LEFT);
  		Bshape= 75;
  	  }
  	}
  	if(Bshape1<=49){
  	  if(Shape[Bxx][Byy+1]<=0 &&  ( !(Byy==GHeight-1) || SpeedStart<SpeedEnd/2-1) ){
         if(Bshape > 49){
           if(SpeedStart>=SpeedEnd){ Byy++; SpeedStart=0; Aniy = 0;
           }else{ SpeedStart++;
            if(SpeedStart>=SpeedEnd/2){ Aniy = 6; }
           }
          } 
       }else{
   		 Shape[Bxx][Byy] = Bshape1;
   		 buf.drawImage(images[Bshape1], Bxx*13+4, Byy*13+StartY, Graphics.TOP | Graphics.LEFT);
   		 Bshape1= 75;
   	}
  	}
  	   // The pair moves down together only while both halves still fall (49 or less). Otherwise
  	   // the shared counter would push rows for blocks that no longer fall.
  	   if(SpeedStart>=SpeedEnd && Bshape1<=49 && Bshape<=49){
   		Byy++; By++; 
   		SpeedStart=0; Aniy=0;
   	  }else if(Bshape<=49 && Bshape1<=49){
   		   SpeedStart++;
          if(SpeedStart>=SpeedEnd/2){ Aniy = 6; }
   	   }
    }
   
    ///////블럭 랜덤 생성
     void NextPair(Graphics g3){
      	  // The preview pair becomes the falling pair before new previews are drawn, so NextPair must
      	  // run twice after a grid reset to fill both.
      	  Bshape = Cshape;  Bshape1 = Cshape1;
          // Before the item roll, Cshape1 is an odd food code from 3 up to BlockKinds, since every
          // active code is rejected: with BlockKinds 9 it is 3, 5, 7 or 9.
          do{  Cshape1 = (Math.abs(rand.nextInt()%BlockKinds))+1;   	  
          }while(Cshape1==1 || Cshape1==2 || Cshape1==4 || Cshape1==6 || Cshape1==8 || Cshape1==10 || Cshape1==12 || Cshape1==14 || Cshape1==16);
          
          // The first block rejects 3, 7, 11 and 15, and also rejects 2 below stage 5 or 1 on
          // stages 5 to 8. BlockKinds limits the range to 1..BlockKinds. For example, BlockKinds=9 gives 1..9.
          do{  Cshape = (Math.abs(rand.nextInt()%BlockKinds))+1;   	  
          }while(  (Steage<5&&Cshape==2) || (Steage>4 && Steage<9 && Cshape==1) || Cshape==3 || Cshape==7 || Cshape==11 || Cshape==15);
          
          // roll falls in 1 to itemP, and certain values turn the preview into items: 2 makes both
          // halves code 20, 10 or 17 makes the first half 20, 5 makes it 21 and 27 makes it 22.
          // With itemP 50 each is one value out of 50.
          int roll = (Math.abs(rand.nextInt()%itemP))+1;                     //아이템 랜덤
    	  if(roll==2){
    		  Cshape = 20; Cshape1 = 20;
    	  }
    	  if(roll==10 || roll==17){
    		  Cshape = 20;
    	  }
    	  if(roll==27){
    		  Cshape = 22;
    	  }
    	  if(roll==5){
    		  Cshape = 21;
    	  }
    	  
          // The preview is drawn into buf above the board at the pair's starting columns, inside
          // the box BackgroundSave blacks out.
          buf.drawImage(images[Cshape], Bx*13+4, StartY-13,  Graphics.TOP | Graphics.LEFT);
          buf.drawImage(images[Cshape1], Bxx*13+4, StartY-13,  Graphics.TOP | Graphics.LEFT);
          
          buf.setColor(0, 0,0);
	      // Redraws the whole target panel each time a pair is dealt, so counts changed by clears
	      // since the last pair appear now.
	      buf.fillRect(GWidth*13+8, sHeight-(GHeight*13+4)-10,   sWidth-(GWidth*13+12), GHeight*13);
	      for(int slot=6; slot>0; slot--){
			  // A slot with a code and a positive count shows its code; a slot whose count has
			  // reached 0 or less shows the code with images[0] drawn over it.
			  if(REBlack[0][slot]>0 && REBlack[1][slot]>0){
			   buf.drawImage(images[REBlack[0][slot]], BEx, sHeight-(slot)*15-9,    Graphics.VCENTER | Graphics.HCENTER); 
			  }else{
				  if(REBlack[0][slot]>0){
				   buf.drawImage(images[REBlack[0][slot]], BEx, sHeight-(slot)*15-9,    Graphics.VCENTER | Graphics.HCENTER); 
				  }if(REBlack[0][slot]>0){
				   buf.drawImage(images[0], BEx, sHeight-(slot)*15-9,    Graphics.VCENTER | Graphics.HCENTER); 
			   }
		   } 
			// Counts are drawn with the digit images in digits. Values 10 and up take two digits (for
			// example 15 is drawn as digits[1] then digits[5]). digits has 11 slots, so values up to 99 map
			// to valid digits.
			if(REBlack[1][slot]>0 && REBlack[0][slot]>0){
			  if(REBlack[1][slot]<10){
	   		   buf.drawImage(digits[REBlack[1][slot]], BEx+3, sHeight-(slot)*15-9,    Graphics.TOP | Graphics.LEFT); 
			  }
			  if(REBlack[1][slot]>9){
		  	   buf.drawImage(digits[REBlack[1][slot]/10], BEx, sHeight-(slot)*15-9,    Graphics.TOP | Graphics.LEFT); 
		       buf.drawImage(digits[REBlack[1][slot]%10], BEx+4, sHeight-(slot)*15-9,    Graphics.TOP | Graphics.LEFT); 
		      }
		    }
		  } 
		 // The score is repainted here too, picking up points added since the last pair.
		 GScoreImg(g3); 
          
       }
     
     ////////아이템 이미지
        void ItemImg(Graphics g3, int pl){
     	   
    	// Two-frame line blasts at Ix/Iy, where the first half landed. Case 1 clears row Iy across
    	// columns 0 to GWidth-1 and case 3 clears column Ix from row GHeight-1 up to 0, drawing
    	// images[19] on each cell on g; cases 2 and 4 redraw the same cells with images[18] as a
    	// second frame and change nothing.
    	switch(pl){
     	  case 1:
     		for(int ci=0;ci<GWidth;ci++){
     			buf.setColor(0, 0,0);
     			buf.fillRect(ci*13+4, Iy*13+StartY, 13, 13);
     			g3.drawImage(images[19], ci*13+3, Iy*13+StartY-1,  Graphics.TOP | Graphics.LEFT);
       	       for(int i=1;i<7;i++){
       			  // Each cell is tallied before it is cleared: a target slot with its code loses
       			  // one, an occupied cell adds 10 while Score is under 999999, and the cell then
       			  // becomes 0, the item's own cell included.
       			  if(REBlack[0][i] == Shape[ci][Iy]){
       			    REBlack[1][i]--;
       		      }
       		   }
       		   if(Shape[ci][Iy]>0 && Score<999999){ Score+=10; }
       	       Shape[ci][Iy] = 0;
     		}
     		// images[21] is redrawn at Ix/Iy on top of the cleared row.
     		g3.drawImage(images[21], Ix*13+4, Iy*13+StartY, Graphics.TOP | Graphics.LEFT);
     		break;
     	 case 2:
     		for(int ci=0;ci<GWidth;ci++){
     			g3.drawImage(images[18], ci*13+3, Iy*13+StartY-1,  Graphics.TOP | Graphics.LEFT);
     		}
     		break;
     	 case 3:
       		for(int ci=GHeight-1;ci>=0;ci--){
         			buf.setColor(0, 0,0);
         			buf.fillRect(Ix*13+4, ci*13+StartY, 13, 13);
         			g3.drawImage(images[19], Ix*13+3, ci*13+StartY-1,  Graphics.TOP | Graphics.LEFT);
           	        for(int i=1;i<7;i++){
           			  if(REBlack[0][i] == Shape[Ix][ci]){
           			    REBlack[1][i]--;
           		      }
           		   }
           		   if(Shape[Ix][ci]>0 && Score<999999){ Score+=10; }
           		   Shape[Ix][ci] = 0;
       		}
       		g3.drawImage(images[22], Ix*13+4, Iy*13+StartY, Graphics.TOP | Graphics.LEFT);
       		break;
     	 case 4:
    		for(int ci=GHeight-1;ci>=0;ci--){
    			g3.drawImage(images[18], Ix*13+3, ci*13+StartY-1,  Graphics.TOP | Graphics.LEFT);
    		}
    	  break;
     	}
      }
        
        
    ////////아이템이미지가 떨어지면서!!!
        void BombImg(Graphics g3, int pl, int mr){
     	   // bby is the grid row of the blast centre: 4, or 3 and 2 for heights under 121 and 111.
     	   // With the constructor's 220 it is 4, so the blast covers rows 3 to 6.
     	   int bby = 4;
     	   if(sHeight<121){ bby=3; }
     	   if(sHeight<111){ bby=2; }
     	    
     	   // Case 1 draws the falling bomb at row mr of column Bbx on screen only. Case 2 blasts a
     	   // 12-cell diamond: one cell above the centre, three on the centre row, five on the next
     	   // and three on the row after. Case 3 redraws the same diamond with images[18] as a
     	   // second frame.
     	   switch(pl){
     	      case 1:
     			g3.drawImage(images[23], Bbx*13+4, mr*13+StartY,  Graphics.TOP | Graphics.LEFT);
     			break;
     	      case 2:
        			buf.setColor(0, 0,0);
        			buf.fillRect(Bbx*13+4, bby*13+StartY-13, 13, 13);
        			buf.fillRect(Bbx*13-9, bby*13+StartY, 13, 13);
        			buf.fillRect(Bbx*13+4, bby*13+StartY, 13, 13);
        			buf.fillRect(Bbx*13+17, bby*13+StartY, 13, 13);
        			buf.fillRect(Bbx*13-22, bby*13+13+StartY, 13, 13);
        			buf.fillRect(Bbx*13-9, bby*13+13+StartY, 13, 13);
        			buf.fillRect(Bbx*13+4, bby*13+13+StartY, 13, 13);
        			buf.fillRect(Bbx*13+17, bby*13+13+StartY, 13, 13);
        			buf.fillRect(Bbx*13+30, bby*13+13+StartY, 13, 13);
        			buf.fillRect(Bbx*13-9, bby*13+26+StartY, 13, 13);
        			buf.fillRect(Bbx*13+4, bby*13+26+StartY, 13, 13);
        			buf.fillRect(Bbx*13+17, bby*13+26+StartY, 13, 13);
            	    g3.drawImage(images[19], Bbx*13+4, bby*13+StartY-13, Graphics.TOP | Graphics.LEFT);
            	    g3.drawImage(images[19], Bbx*13-9, bby*13+StartY, Graphics.TOP | Graphics.LEFT);
            	    g3.drawImage(images[19], Bbx*13+4, bby*13+StartY, Graphics.TOP | Graphics.LEFT);
            	    g3.drawImage(images[19], Bbx*13+17, bby*13+StartY, Graphics.TOP | Graphics.LEFT);
            	    
            	    g3.drawImage(images[19], Bbx*13-22, bby*13+13+StartY, Graphics.TOP | Graphics.LEFT);
            	    g3.drawImage(images[19], Bbx*13-9, bby*13+13+StartY, Graphics.TOP | Graphics.LEFT);
            	    g3.drawImage(images[19], Bbx*13+4, bby*13+13+StartY, Graphics.TOP | Graphics.LEFT);
            	    g3.drawImage(images[19], Bbx*13+17, bby*13+13+StartY, Graphics.TOP | Graphics.LEFT);
            	    g3.drawImage(images[19], Bbx*13+30, bby*13+13+StartY, Graphics.TOP | Graphics.LEFT);
            	    
            	    g3.drawImage(images[19], Bbx*13-9, bby*13+26+StartY, Graphics.TOP | Graphics.LEFT);
            	    g3.drawImage(images[19], Bbx*13+4, bby*13+26+StartY, Graphics.TOP | Graphics.LEFT);
            	    g3.drawImage(images[19], Bbx*13+17, bby*13+26+StartY, Graphics.TOP | Graphics.LEFT);
     	      
               	   
       	        // All 12 cells are tallied before any is zeroed below, since the tallies read
       	        // Shape: a matching target slot loses one and an occupied cell adds 10. Bbx-2 must
       	        // be at least 0, so the grid needs four or more columns.
       	        for(int i=1;i<7;i++){
      			  if(REBlack[0][i] == Shape[Bbx][bby-1]){
      			    REBlack[1][i]--;
      		      }
      		   }
      		   if(Shape[Bbx][bby-1]>0 && Score<999999){ Score+=10; }
      		   for(int i=1;i<7;i++){
       			  if(REBlack[0][i] == Shape[Bbx-1][bby]){
       			    REBlack[1][i]--;
       		      }
       		   }
       		   if(Shape[Bbx-1][bby]>0 && Score<999999){ Score+=10; }
       		   for(int i=1;i<7;i++){
       			  if(REBlack[0][i] == Shape[Bbx][bby]){
       			    REBlack[1][i]--;
       		      }
       		   }
       		   if(Shape[Bbx][bby]>0 && Score<999999){ Score+=10; }
       		   for(int i=1;i<7;i++){
       			  if(REBlack[0][i] == Shape[Bbx+1][bby]){
       			    REBlack[1][i]--;
       		      }
       		   }
       		   if(Shape[Bbx+1][bby]>0 && Score<999999){ Score+=10; }
       		   
       		   for(int i=1;i<7;i++){
       			  if(REBlack[0][i] == Shape[Bbx-2][bby+1]){
       			    REBlack[1][i]--;
       		      }
       		   }
       		   if(Shape[Bbx-2][bby+1]>0 && Score<999999){ Score+=10; }
       		   for(int i=1;i<7;i++){
       			  if(REBlack[0][i] == Shape[Bbx-1][bby+1]){
       			    REBlack[1][i]--;
       		      }
       		   }
       		   if(Shape[Bbx-1][bby+1]>0 && Score<999999){ Score+=10; }
       		   for(int i=1;i<7;i++){
          			  if(REBlack[0][i] == Shape[Bbx][bby+1]){
          			    REBlack[1][i]--;
          		      }
          		   }
          		   if(Shape[Bbx][bby+1]>0 && Score<999999){ Score+=10; }
          	   for(int i=1;i<7;i++){
          			  if(REBlack[0][i] == Shape[Bbx+1][bby+1]){
          			    REBlack[1][i]--;
          		      }
          		   }
          		   if(Shape[Bbx+1][bby+1]>0 && Score<999999){ Score+=10; }
          		   for(int i=1;i<7;i++){
             			  if(REBlack[0][i] == Shape[Bbx+2][bby+1]){
             			    REBlack[1][i]--;
             		      }
             		   }
             		   if(Shape[Bbx+2][bby+1]>0 && Score<999999){ Score+=10; }
             	   for(int i=1;i<7;i++){
             			  if(REBlack[0][i] == Shape[Bbx-1][bby+2]){
             			    REBlack[1][i]--;
             		      }
             		   }
             		   if(Shape[Bbx-1][bby+2]>0 && Score<999999){ Score+=10; }
             		   for(int i=1;i<7;i++){
                 			  if(REBlack[0][i] == Shape[Bbx][bby+2]){
                 			    REBlack[1][i]--;
                 		      }
                 		   }
                 		   if(Shape[Bbx][bby+2]>0 && Score<999999){ Score+=10; }
                 	   for(int i=1;i<7;i++){
                 			  if(REBlack[0][i] == Shape[Bbx+1][bby+2]){
                 			    REBlack[1][i]--;
                 		      }
                 		   }
                 		   if(Shape[Bbx+1][bby+2]>0 && Score<999999){ Score+=10; }
     	      
       			  Shape[Bbx][bby] = 0; Shape[Bbx][bby-1] = 0; Shape[Bbx+1][bby+2] = 0; 
       			  Shape[Bbx][bby+2] = 0; Shape[Bbx-1][bby+2] = 0; Shape[Bbx][bby+1] = 0;
       			  
       			  Shape[Bbx+1][bby] = 0; Shape[Bbx+1][bby+1] = 0; Shape[Bbx+2][bby+1] = 0;
       			  Shape[Bbx-1][bby] = 0; Shape[Bbx-1][bby+1] = 0; Shape[Bbx-2][bby+1] = 0;
       			  // The bomb digit is refreshed in buf at the spot BackgroundSave and StarAni use.
       			  buf.drawImage(digits[bombs], sWidth/2+3,  sHeight-11,    Graphics.TOP | Graphics.LEFT);
    			  break;
     	      case 3:
    	    	    g3.drawImage(images[18], Bbx*13+4, bby*13+StartY-13,  Graphics.TOP | Graphics.LEFT);
        		    g3.drawImage(images[18], Bbx*13-9, bby*13+StartY,     Graphics.TOP | Graphics.LEFT);
        		    g3.drawImage(images[18], Bbx*13+4, bby*13+StartY,     Graphics.TOP | Graphics.LEFT);
        		    g3.drawImage(images[18], Bbx*13+17, bby*13+StartY,    Graphics.TOP | Graphics.LEFT);
        		    
        		    g3.drawImage(images[18], Bbx*13-22, bby*13+13+StartY,  Graphics.TOP | Graphics.LEFT);
        		    g3.drawImage(images[18], Bbx*13-9, bby*13+13+StartY,    Graphics.TOP | Graphics.LEFT);
        		    g3.drawImage(images[18], Bbx*13+4, bby*13+13+StartY,    Graphics.TOP | Graphics.LEFT);
        		    g3.drawImage(images[18], Bbx*13+17, bby*13+13+StartY,   Graphics.TOP | Graphics.LEFT);
        		    g3.drawImage(images[18], Bbx*13+30, bby*13+13+StartY,   Graphics.TOP | Graphics.LEFT);
        		    
        		    g3.drawImage(images[18], Bbx*13-9,  bby*13+26+StartY,   Graphics.TOP | Graphics.LEFT);
        		    g3.drawImage(images[18], Bbx*13+4,  bby*13+26+StartY,   Graphics.TOP | Graphics.LEFT);
        		    g3.drawImage(images[18], Bbx*13+17, bby*13+26+StartY,   Graphics.TOP | Graphics.LEFT);
    				break;
     	   }
        	
        }
        
        ////스테이지 끝!
        void SteageClear(Graphics g, int row){
         	// Paints grid row `row` in buf as a coloured band with a white frame and two small
         	// squares; rows 0 and 9 also blank the target panel. Colours repeat by row (1 and 7
         	// share one, 0 and 9 another, and so on), and a row with no case, such as one above
         	// 15, gets black.
         	int Ri=0,Gi=0,Bi = 0;
         	switch(row){
         	case 0: case 9:
         		buf.setColor(0, 0, 0);
         		buf.fillRect(GWidth*13+8,  sHeight-(GHeight*13+4)-10,  sWidth-(GWidth*13+12), GHeight*13);
         		Ri = 109;  Gi = 255;   Bi = 85;
         		break;
         	case 1:case 7:
         		Ri = 255; Gi = 255;   Bi = 0;
         		break;
         	case 2:case 10:
         		Ri = 36; Gi = 146;   Bi = 255;
         		break;
         	case 3: case 11:
         		Ri = 255; Gi = 73;   Bi = 255;
         		break;
         	case 4:case 12:
         		Ri = 255; Gi = 182;   Bi = 171;
         		break;
         	case 5:case 13:
         		Ri = 73; Gi = 219;   Bi = 255;
         		break;
         	case 6:case 14:
         		Ri = 255; Gi = 182;   Bi = 255;
         		break;
         	case 8:case 15:
         		Ri = 219; Gi = 36;   Bi = 255;
         		break;
         	}
         	buf.setColor(Ri, Gi, Bi);
            // The band spans the board's width, x 3 to GWidth*13+5, like the black board in
            // BackgroundSave.
            buf.fillRect(3, row*13+StartY, GWidth*13+2, 13);
            buf.setColor(255, 255, 255);
            buf.drawRect(3, row*13+StartY, GWidth*13+2, 13);
            buf.setColor(Ri, Gi, Bi);
            // The 5-by-5 squares sit 3 pixels above the band's top, near its left and right ends.
            buf.fillRect(13, row*13+StartY-3,   5, 5);
            buf.fillRect(GWidth*13-10, row*13+StartY-3,    5, 5);
        }
     
        //////////////////옆에 두개가 벽이아니면 떨어져라!
        void Bfalls(Graphics g){
     	  // Drops each half still falling (code under 50) straight down to the first row whose
     	  // cell below is taken, in Shape and buf, then marks both halves 50. The lower half goes
     	  // first (the first half when By>Byy), so in a vertical pair the upper one comes to rest
     	  // on top of it. The floor row of code 30 stops each search by row GHeight-1.
     	  if(By>Byy){
     		if(Bshape<50){
      		  for(int nE=By;  nE<GHeight; nE++){
  	    	    if(Shape[Bx][nE+1]>0){   
  	    	      Shape[Bx][nE] = Bshape;   
      	 		  // Only the first half records Ix/Iy, as in BrickOX.
      	 		  Ix=Bx; Iy=nE;
  	    	      buf.drawImage(images[Bshape], Bx*13+4, nE*13+StartY, Graphics.TOP | Graphics.LEFT);
  	    	      // nE=100 leaves the loop after the first resting row.
  	    	      nE=100;
    	    	}
      		   }
             }
     		if(Bshape1<50){
     		  for(int nE=Byy;  nE<GHeight; nE++){
       		    if(Shape[Bxx][nE+1]>0){
          		  Shape[Bxx][nE] = Bshape1;
     	    	  buf.drawImage(images[Bshape1], Bxx*13+4, nE*13+StartY, Graphics.TOP | Graphics.LEFT);
     	    	  nE=100;
            	}
        	   }
     		}
     	   }else{
     		if(Bshape1<50){
     		  for(int nE=Byy;  nE<GHeight; nE++){
       		    if(Shape[Bxx][nE+1]>0){
          		  Shape[Bxx][nE] = Bshape1;
     	    	  buf.drawImage(images[Bshape1], Bxx*13+4, nE*13+StartY, Graphics.TOP | Graphics.LEFT);
     	    	  nE=100;
            	  }
          	   }
     		}
     		if(Bshape<50){
     	      for(int nE=By;  nE<GHeight; nE++){
  	    	    if(Shape[Bx][nE+1]>0){   
  	    	      Shape[Bx][nE] = Bshape;   
      	 		  Ix=Bx; Iy=nE;
  	    	      buf.drawImage(images[Bshape], Bx*13+4, nE*13+StartY, Graphics.TOP | Graphics.LEFT);
  	    	      nE=100;
    	    	  }
      	  	  }
            }
     	   }
     	Bshape1= 50; Bshape= 50;
        }
        
        ////////게임 오버
        void GameOver(Graphics g3,int y){
        	// y places menu[20] over the board's centre column, so successive calls with a
        	// changing y move it.
        	g3.drawImage(bufimg, 0, 0,  Graphics.TOP | Graphics.LEFT);
            g3.drawImage(menu[20], (GWidth*13+2)/2,  y,    Graphics.VCENTER | Graphics.HCENTER);
        	g3.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
            g3.setColor(255,255,0);
            g3.drawString("Ok", sWidth-6, sHeight-1,  Graphics.BOTTOM|Graphics.RIGHT);
        }                      
        /**
         * The pause title only shows for frame 1 or 2, which lets callers blink it. The resume
         * key label is always drawn.
         */
        void GPause(Graphics g, int frame){
        	// Four white copies one pixel left, up, right and down lie under the blue copy and
        	// outline the word near the board's centre column.
        	if(frame==1 || frame==2){
        	   g.setColor(255,255,255);
        	   g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
    		   g.drawString("PAUSE", GWidth*13/2-11, 39+StartY-4,  0);
    		   g.drawString("PAUSE", GWidth*13/2-10, 39+StartY-1-4,  0);
    		   g.drawString("PAUSE", GWidth*13/2-9, 39+StartY-4,  0);
    		   g.drawString("PAUSE", GWidth*13/2-10, 39+StartY+1-4,  0);
    		   g.setColor(36,109,255);
    		   g.drawString("PAUSE", GWidth*13/2-10, 39+StartY-4,  0);
        	}
   		    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
            g.setColor(255,255,0);
      	    g.drawString("Resume", sWidth-6, sHeight-1,  Graphics.BOTTOM|Graphics.RIGHT);
        }
        /**
         * The saving text shows only for the listed frame steps, so it blinks while the counter
         * advances.
         */
        void GSave(Graphics g,int frame){
         	// Of frames 1 to 10 the text shows on seven and skips 3, 6 and 9.
         	if(frame==1 || frame==2 || frame==4 || frame==5 || frame==7 || frame==8 || frame==10){
        	   g.setColor(255,255,255);
        	   g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
    		   g.drawString("Saving...", GWidth*13/2-31, 39+StartY-4,  0);
    		   g.drawString("Saving...", GWidth*13/2-30, 39+StartY-1-4,  0);
    		   g.drawString("Saving...", GWidth*13/2-29, 39+StartY-4,  0);
    		   g.drawString("Saving...", GWidth*13/2-30, 39+StartY+1-4,  0);
    		   g.setColor(36,109,255);
    		   g.drawString("Saving...", GWidth*13/2-30, 39+StartY-4,  0);
        	}
        }
        void GStart(Graphics g,int type){
           // Types 1 and 2 write STAGE with the stage number, type 2 below stage 9 also shows the
           // food pair of the counted slot, and type 3 writes Challenge.
           if(type==1 || type==2){															//스테이지 몇?									
        	 g.setColor(255,255,255);
   			 g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM)); 
   			 g.drawString("STAGE "+Steage, GWidth*13/2-21, 39+StartY-4,  0);   
   			 g.drawString("STAGE "+Steage, GWidth*13/2-20, 39+StartY-1-4,  0);
   			 g.drawString("STAGE "+Steage, GWidth*13/2-19, 39+StartY-4,  0);
   			 g.drawString("STAGE "+Steage, GWidth*13/2-20, 39+StartY+1-4,  0);
   		     g.setColor(36,109,255);
   		     g.drawString("STAGE "+Steage, GWidth*13/2-20, 39+StartY-4,  0); 
           }
  		   if(type==2 && Steage<9){
  			    int showIdx;
 				// showIdx is the one slot AnimalModeInit gives a count: the stage number up to 5,
 				// and 6 for stages 6 to 8.
 				if(Steage>5 && Steage<9){ showIdx=6; }else{ showIdx=Steage; }
 				// Stage 0 becomes stage 1 with the animal table reloaded, so showIdx is not 0 when
 				// the images are read.
 				if(showIdx==0){  showIdx=1; Steage=1; AnimalModeInit(g,Steage); }
   			   // images[code-1] then images[code] put the active block left of its food: stage 2's
   			   // code 5 shows images[4] and images[5].
   			   g.drawImage(images[REBlack[0][showIdx]-1], GWidth*13/2-19, 39+StartY+20, Graphics.TOP|Graphics.LEFT);
   			   // Stage 1's target is code 3, which pairs with both 1 and 2; images[1] goes over
   			   // images[2] to match NextPair, which deals 1 and not 2 before stage 5.
   			   if(REBlack[0][1]==3 && Steage==1){
   			   	g.drawImage(images[1], GWidth*13/2-19, 39+StartY+20, Graphics.TOP|Graphics.LEFT);
   			   }
   			   g.drawImage(images[REBlack[0][showIdx]], GWidth*13/2+15, 39+StartY+20, Graphics.TOP|Graphics.LEFT);
   			 }
           if(type==3){																			//챌린지 몇?
        	 g.setColor(255,255,255);
   			 g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM)); 
   			 g.drawString("Challenge", GWidth*13/2-26, 39+StartY-4,  0);   
   			 g.drawString("Challenge", GWidth*13/2-25, 39+StartY-1-4,  0);
   			 g.drawString("Challenge", GWidth*13/2-24, 39+StartY-4,  0);
   			 g.drawString("Challenge", GWidth*13/2-25, 39+StartY+1-4,  0);
   		     g.setColor(36,109,255);
   		     g.drawString("Challenge", GWidth*13/2-25, 39+StartY-4,  0); 
           }
        }
        
        /**
         * Copies the buffer unchanged, for screens whose whole content is already in buf.
         */
        void BufferImg(Graphics g){    
        	  	    g.drawImage(bufimg, 0, 0,    Graphics.TOP | Graphics.LEFT);  
        }
 	
}
