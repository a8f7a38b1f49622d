/*
 * Draws shapes with immediate-mode OpenGL: lines, axis-aligned lines, wireframe boxes and a point
 * sphere, each in a given colour. Push saves the matrix and turns off lighting, texturing and
 * depth testing, so shapes show through blocks. Pop turns all three back on, whatever their
 * earlier state, and restores the matrix, so drawing calls belong between a Push and its matching
 * Pop. Translate shifts by the negated offset, so passing a viewer position moves world
 * coordinates relative to that viewer.
 */
package jallaria.gfx;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

public class RenderShapes 
{	
    public void Translate(double x, double y, double z)
    {
        // Negated so that, for example, Translate(10, 64, 5) maps the world point (10, 64, 5) to
        // the origin.
        GL11.glTranslated (-x, -y, -z);
    }
	
	public void Push()
	{
		GL11.glPushMatrix();
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
	}
	
	public void Pop()
	{
        GL11.glEnable (GL11.GL_LIGHTING);
        GL11.glEnable (GL11.GL_TEXTURE_2D);
        GL11.glEnable (GL11.GL_DEPTH_TEST);
        GL11.glPopMatrix();
	}
	
	public void drawLine(float startx,float starty,float startz,float endx,float endy,float endz, Color color)
	{
		// Colour components are 0..255; dividing by 255.0 gives OpenGL's 0..1 range, so 128
		// becomes about 0.502.
		GL11.glColor3d(color.getRed()/255.0,color.getGreen()/255.0,color.getBlue()/255.0);
		GL11.glLineWidth(2.0f);
        // Line width and smoothing stay set after the call; nothing here resets them.
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);
        GL11.glBegin(GL11.GL_LINE_STRIP);
        GL11.glVertex3f(startx,starty,startz);
        GL11.glVertex3f(endx,endy,endz);
        GL11.glEnd();
	}
	
	public void drawXLine(float startx,float starty,float startz,float linelen, Color color)
	{
		// The line runs from the start point to start plus linelen along X; a negative linelen
		// draws toward lower X.
		drawLine(startx+linelen,starty,startz,startx,starty,startz,color);
	}
	
	public void drawYLine(float startx,float starty,float startz,float linelen, Color color)
	{
		drawLine(startx,starty+linelen,startz,startx,starty,startz,color);
	}

	public void drawZLine(float startx,float starty,float startz,float linelen, Color color)
	{
		drawLine(startx,starty,startz+linelen,startx,starty,startz,color);
	}

	public void drawBox(float cx, float cy, float cz, float lenX, float lenY, float lenZ, Color color, boolean center)
	{
		GL11.glColor3f(color.getRed()/255f, color.getGreen()/255f, color.getBlue()/255f);
		GL11.glLineWidth(2.0f);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);
        float cLenX, cLenY, cLenZ;
        // With center, the box spans cx±lenX/2, so lenX 4 gives cx-2 to cx+2. Without it, the full
        // lengths are used as offsets, so the box spans cx-lenX to cx+lenX: still centred, but
        // twice lenX wide.
        if(center)
        {
        	cLenX = lenX/2.0f;
        	cLenY = lenY/2.0f;
        	cLenZ = lenZ/2.0f;
        }
        else
        {
        	cLenX = lenX;
        	cLenY = lenY;
        	cLenZ = lenZ;
        }
        // Bottom face outline, closed by repeating its first corner.
        GL11.glBegin(GL11.GL_LINE_STRIP);
        	GL11.glVertex3f(cx-cLenX,cy-cLenY,cz+cLenZ);
        	GL11.glVertex3f(cx+cLenX,cy-cLenY,cz+cLenZ);
        	GL11.glVertex3f(cx+cLenX,cy-cLenY,cz-cLenZ);
        	GL11.glVertex3f(cx-cLenX,cy-cLenY,cz-cLenZ);
        	GL11.glVertex3f(cx-cLenX,cy-cLenY,cz+cLenZ);
        GL11.glEnd();
        // Top face outline, built the same way at cy+cLenY.
        GL11.glBegin(GL11.GL_LINE_STRIP);
        	GL11.glVertex3f(cx-cLenX,cy+cLenY,cz+cLenZ);
        	GL11.glVertex3f(cx+cLenX,cy+cLenY,cz+cLenZ);
        	GL11.glVertex3f(cx+cLenX,cy+cLenY,cz-cLenZ);
        	GL11.glVertex3f(cx-cLenX,cy+cLenY,cz-cLenZ);
        	GL11.glVertex3f(cx-cLenX,cy+cLenY,cz+cLenZ);
        GL11.glEnd();
        // Four vertical edges join matching bottom and top corners to finish the twelve-edge
        // wireframe.
        GL11.glBegin(GL11.GL_LINES);
        	GL11.glVertex3f(cx-cLenX,cy-cLenY,cz+cLenZ);
        	GL11.glVertex3f(cx-cLenX,cy+cLenY,cz+cLenZ);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_LINES);
        	GL11.glVertex3f(cx+cLenX,cy-cLenY,cz+cLenZ);
        	GL11.glVertex3f(cx+cLenX,cy+cLenY,cz+cLenZ);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_LINES);
	    	GL11.glVertex3f(cx+cLenX,cy-cLenY,cz-cLenZ);
	    	GL11.glVertex3f(cx+cLenX,cy+cLenY,cz-cLenZ);
        GL11.glEnd();
        GL11.glBegin(GL11.GL_LINES);
	    	GL11.glVertex3f(cx-cLenX,cy-cLenY,cz-cLenZ);
	    	GL11.glVertex3f(cx-cLenX,cy+cLenY,cz-cLenZ);
        GL11.glEnd();
	}
	
    public void drawSphere(float cx, float cy, float cz, double radius, Color color)
    {
        // 100 segments split the half-turn from top pole to bottom pole into rings pi/100 apart,
        // that is 1.8 degrees.
        double segments = 100;
        double dAngle = Math.PI/segments;

        float x, y, z;
        float x2, y2, z2;
       
        GL11.glColor4f(color.getRed()/255f, color.getGreen()/255f, color.getBlue()/255f, 1.0f);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        for (int i=0; i < segments; i++ )
        {
            // Ring i sits at angle pi/2 - i*dAngle: R1 is its horizontal radius and z its height.
            // The same is computed for ring i+1 into R2 and z2. For i = 0, R1 is 0 and z equals
            // radius, the top pole.
            double angle = Math.PI/2.0 - i*dAngle;
            double R1 = radius * Math.cos(angle);
            z = (float)(radius * Math.sin(angle));
            angle = Math.PI/2.0 - (i+1)*dAngle;
            double R2 = radius * Math.cos(angle);
            z2 = (float)(radius * Math.sin(angle));
            GL11.glBegin(GL11.GL_POINTS);
            // j runs from 0 to 200, so j*dAngle covers 0 to 2pi inclusive; the start point of each
            // ring is repeated. GL_POINTS makes the sphere a cloud of dots, not a surface.
            for (int j=0; j <= 2*segments; j++)
            {
                double dAngle2 = j*dAngle;
	            double cda = Math.cos(dAngle2);
	            double sda = Math.sin(dAngle2);
	            x = (float)(R1 * cda);
	            y = (float)(R1 * sda);
	            // The computed z is passed as GL y, so the poles lie on the vertical axis. Inner
	            // rings are emitted twice: once as ring i+1 of one pass and once as ring i of the
	            // next.
	            GL11.glVertex3f(x+cx, z+cy, y+cz);
	            x2 = (float)(R2 * cda);
	            y2 = (float)(R2 * sda);
	            GL11.glVertex3f(x2+cx, z2+cy, y2+cz);
            }
            GL11.glEnd();
        }
    }
	
}
