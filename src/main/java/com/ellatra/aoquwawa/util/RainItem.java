/*
 * One falling particle. init picks a random start, drift and speed according to type, and movestep
 * advances the particle one step, restarting it at the top once it passes the bottom. draw paints
 * it as a ticket bitmap or as a tinted circle, depending on typepage.
 */
package com.ellatra.aoquwawa.util;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.ellatra.aoquwawa.MyApplication;
import com.ellatra.aoquwawa.R;

import java.util.Random;

public class RainItem {

    /**
     * sizeX and sizeY are the change per step, and of scales both. draw uses only startX and
     * startY.
     */
    private float startX,startY,stopX,stopY,sizeX,sizeY,of=0.1f;
    private int height,width,type;
    private Paint paint=new Paint();
    private Random random=new Random();

    public RainItem(int h,int w,int t){
        height=h;
        width=w;
        type=t;
        paint.setAntiAlias(true);
        init();
    }

    @SuppressLint("ResourceAsColor")
    public void draw(Canvas canvas, int typepage){
        try {
            switch (typepage){
                case 0:
                    Bitmap ticket= BitmapFactory.decodeResource(MyApplication.getInstance().getResources(),R.mipmap.ticket_rotate);
                    canvas.drawBitmap(ticket,startX,startY,paint);
                    break;
                default:
                    // Values 1 to 4 set a color at alpha 170 of 255. Any other value keeps the
                    // paint's last color.
                    switch (typepage){
                        case 1:
                            paint.setARGB(170,247,134,134);
                            break;
                        case 2:
                            paint.setARGB(170,240,147,77);
                            break;
                        case 3:
                            paint.setARGB(170,77,237,240);
                            break;
                        case 4:
                            paint.setARGB(170,147,25,247);
                            break;
                    }
                    //小球
                    canvas.drawCircle(startX,startY,20,paint);
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void init(){
        if(type==0){
            // Type 0 drifts sideways by less than 0.25 px per step, falls 3 to 9 per step, and has
            // a speed factor of 0.2 to 1.2. For example, sizeY 5 with of 0.6 falls 3 px per step.
            if(random.nextInt(2)==1){
                sizeX=random.nextFloat()/4;
            }else {
                sizeX=-(random.nextFloat()/4);
            }
            sizeY=random.nextInt(7)+3;
            // Uses integer division: a width of 301 gives 150 - 15 = 135.
            startX=width/2-15;
            startY=0;
            stopX=0;
            stopY=startY+sizeY;
            of= (float) (random.nextFloat()+0.2);
        }else {
            if(random.nextInt(2)==1){
                sizeX=random.nextInt(2);
            }else {
                sizeX=0-random.nextInt(2);
            }
            sizeY=random.nextInt(2)+1;
            // nextInt needs a positive bound, so width must be more than 20 here or the call
            // throws.
            startX=random.nextInt(width-20);
            startY=0;
            stopX=0;
            stopY=startY+sizeY;
            of= (float) (random.nextFloat()+0.5);
        }
    }

    public void movestep(){
        startX+=sizeX*of;
        stopX+=sizeX*of;
        startY+=sizeY*of;
        stopY+=sizeY*of;
        if(startY>height){
            init();
        }
    }
}
